/*
 * Result holder with only a status object, which the constructor creates so new instances start
 * non-null.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ResetOrCompletedCheckListDetailByEmployee_CHKResult {
    public ResultStatus resultStatus;

    public ResetOrCompletedCheckListDetailByEmployee_CHKResult() {
        this.resultStatus = new ResultStatus();
    }
}
