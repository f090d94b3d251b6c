/*
 * Holds one record's details as public String fields whose names, such as Client_id, serve as the
 * JSON keys Gson uses under its default naming, case included.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

public class records {
    public String Id;
    public String Name;
    public String Description;
    public String Type;
    public String Status;
    public String Client_id;
    public String Client_Name;
    public String AssignType;
    public String IsStart;
    public String IsCompleted;
    public String ServiceWorkOrder_id;
    public String CheckListId;
}
