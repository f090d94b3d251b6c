/*
 * Gson reply model for a maintenance status update: a ResultStatus and a nested instance of the
 * same type.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class UpdateMaintenanceStatusResult {

    @Expose
    public ResultStatus resultStatus;

    /**
     * Declared after resultStatus, which does not matter to Gson, since it matches fields by name
     * rather than by position.
     */
    @Expose
    private UpdateMaintenanceStatusResult UpdateMaintenanceStatusResult;

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public UpdateMaintenanceStatusResult getUpdateMaintenanceStatusResult() {
        return UpdateMaintenanceStatusResult;
    }

    public void setUpdateMaintenanceStatusResult(UpdateMaintenanceStatusResult UpdateMaintenanceStatusResult) {
        this.UpdateMaintenanceStatusResult = UpdateMaintenanceStatusResult;
    }
}
