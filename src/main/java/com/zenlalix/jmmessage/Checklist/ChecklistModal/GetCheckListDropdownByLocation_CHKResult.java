/*
 * Carries a status and a list of CheckList name and ID pairs; the constructor creates both, so a
 * new result holds an empty list.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetCheckListDropdownByLocation_CHKResult {
    public ResultStatus resultStatus;
    public ArrayList<CheckList> CheckList;

    public GetCheckListDropdownByLocation_CHKResult() {
        resultStatus = new ResultStatus();
        CheckList = new ArrayList<>();
    }
}
