/*
 * Points ChecklistItemList's static work order id at WOChecklist_Tasklist's current one, then
 * builds the inherited checklist screen.
 */
package com.zenlalix.jmmessage.Checklist;

import android.os.Bundle;

/**
 * One item of a work order checklist ("Pos" and "Name" extras), opened from the task list's
 * Instructions. It is CheckList's screen for the checklist and work order of WOChecklist_Tasklist;
 * its totals (TotalItem, TotalCompleted, TotalOpen, TotalSkip) are the ones ReviewChecklist shows.
 */
public class WOChecklist extends CheckList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the inherited setup already uses this work order.
        ChecklistItemList.WorkorderId = WOChecklist_Tasklist.WorkorderId;
        super.onCreate(savedInstanceState);
    }
}
