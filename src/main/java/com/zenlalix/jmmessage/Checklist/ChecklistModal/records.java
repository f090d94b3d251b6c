/*
 * Checklist data holder matching record_ except for AssignType; counts and IDs are Strings, and
 * only the Iteams list is created up front, so every other field starts null.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import java.util.ArrayList;

public class records {
    public String Id;
    public String CheckListId;
    public String Name;
    public String Description;
    public String Status;
    public String Client_id;
    public String Type;
    public String Client_Name;
    public String TotalItems;
    public String TotalOpen;
    public ArrayList<Iteams> Iteams;
    public String TotalCompleted;
    public String TotalSkipped;
    public String ServiceWorkOrder_id;

    public records() {
        Iteams = new ArrayList<>();
    }
}
