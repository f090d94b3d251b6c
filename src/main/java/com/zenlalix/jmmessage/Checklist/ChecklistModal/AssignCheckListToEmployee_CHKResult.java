/*
 * Result holder for assigning a checklist to an employee; the constructor starts it with an empty
 * ID and a new status object.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AssignCheckListToEmployee_CHKResult {
    public ResultStatus resultStatus;
    public String CheckListID;

    public AssignCheckListToEmployee_CHKResult() {
        this.CheckListID = "";
        this.resultStatus = new ResultStatus();

    }
}
