/*
 * Pairs a status with a list of records; the constructor creates both, so a new result starts with
 * an empty list rather than null.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetCheckListByEmployee_CHKResult {
    public ResultStatus resultStatus;
    public ArrayList<records> records;

    public GetCheckListByEmployee_CHKResult() {
        resultStatus = new ResultStatus();
        records = new ArrayList<>();
    }
}
