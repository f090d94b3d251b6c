/*
 * Copies the checklist and work order ids that WOChecklistAdapter holds into
 * Clockin_ChecklistAdapter, then runs the inherited task-list screen unchanged.
 */
package com.zenlalix.jmmessage.Checklist;

import android.os.Bundle;

/**
 * The task list of a checklist started from a work order's detail (WOChecklistAdapter, "From"
 * extra). It is WOChecklist_Tasklist's screen working on the checklist and work order that
 * WOChecklistAdapter picked, which that screen reads from Clockin_ChecklistAdapter.
 */
public class MyWOChecklist_Tasklist extends WOChecklist_Tasklist {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both copies come before super.onCreate, so the inherited setup already sees this work
        // order's ids.
        Clockin_ChecklistAdapter.CheckListID = WOChecklistAdapter.CheckListID;
        Clockin_ChecklistAdapter.WorkOrderID = WOChecklistAdapter.WorkOrderID;
        super.onCreate(savedInstanceState);
    }
}
