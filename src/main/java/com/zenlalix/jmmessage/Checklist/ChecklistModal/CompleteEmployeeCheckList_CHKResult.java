/*
 * Result holder with only a status object, created in the constructor so new instances start
 * non-null.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class CompleteEmployeeCheckList_CHKResult {
    public ResultStatus resultStatus;

    public CompleteEmployeeCheckList_CHKResult() {
        this.resultStatus = new ResultStatus();
    }
}
