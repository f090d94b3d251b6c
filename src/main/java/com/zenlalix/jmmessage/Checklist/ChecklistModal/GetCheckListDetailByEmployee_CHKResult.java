/*
 * Holds a status, one record_ and a completion flag; only the status is created, so record and
 * IsCompleted start null.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetCheckListDetailByEmployee_CHKResult {
    public ResultStatus resultStatus;
    public record_ record;
    public String IsCompleted;

    public GetCheckListDetailByEmployee_CHKResult() {
        resultStatus = new ResultStatus();
    }
}
