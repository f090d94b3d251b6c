/*
 * Holds only a status, created up front so a newly built result never begins with a null status.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class UpdateEmployeeCheckListIteamStatus_CHKResult {
    public ResultStatus resultStatus;

    public UpdateEmployeeCheckListIteamStatus_CHKResult() {
        this.resultStatus = new ResultStatus();
    }
}
