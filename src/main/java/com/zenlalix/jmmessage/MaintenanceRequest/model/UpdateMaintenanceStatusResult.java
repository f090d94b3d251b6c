package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.v.a;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Response wrapper that holds a ResultStatus plus a nested object of its own type.
 */
public class UpdateMaintenanceStatusResult {

    @a
    public ResultStatus resultStatus;

    @a
    private UpdateMaintenanceStatusResult UpdateMaintenanceStatusResult;

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Returns null until set. The nested object carries its own resultStatus.
     */
    public UpdateMaintenanceStatusResult getUpdateMaintenanceStatusResult() {
        return UpdateMaintenanceStatusResult;
    }

    public void setUpdateMaintenanceStatusResult(UpdateMaintenanceStatusResult UpdateMaintenanceStatusResult) {
        this.UpdateMaintenanceStatusResult = UpdateMaintenanceStatusResult;
    }
}
