/*
 * Same shape as the by-employee result: a status plus a list of records, both created in the
 * constructor, so the list starts empty.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetCheckListForAssignEmployeeLocation_CHKResult {
    public ResultStatus resultStatus;
    public ArrayList<records> records;

    public GetCheckListForAssignEmployeeLocation_CHKResult() {
        this.resultStatus = new ResultStatus();
        this.records = new ArrayList<>();
    }
}
