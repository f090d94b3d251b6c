/*
 * Detailed checklist data holder whose counts, status and IDs are all Strings; only the Iteams
 * list is created, empty, so other fields start null. Unlike records, it also has AssignType.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import java.util.ArrayList;

public class record_ {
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
    public String AssignType;

    public record_() {
        Iteams = new ArrayList<>();
    }
}
