/*
 * Plain data holder for one checklist item; every value, including IsMandatory, OrderNumber and
 * the ID links, is stored as a String and starts null, so callers compare or parse text.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

public class Iteams {
    public String Id;
    public String checklistemployeemapping_Id;
    public String checklistdetail_id;
    public String Name;
    public String Instruction;
    public String IsMandatory;
    public String Status;
    public String OrderNumber;
    public String CompletedEmployeeID;
    public String EmployeeTimecard_id;
    public String EmployeeName;
    public String EmployeeNotes;
    public String Employee_id;
    public String ServiceWorkOrder_id;
    public String Client_id;
    public String Client_Name;
}
