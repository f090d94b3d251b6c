/*
 * Gson reply model holding a list of MaintenanceRequestRecord rows and a ResultStatus. It also has
 * a nested instance of the same type for a reply wrapped under an outer key.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetETSMaintenanceRequestListResult {

    /**
     * SerializedName pins the JSON key to GetETSMaintenanceRequestListResult even if a field
     * naming policy is set.
     */
    @SerializedName("GetETSMaintenanceRequestListResult")
    @Expose
    private GetETSMaintenanceRequestListResult GetETSMaintenanceRequestListResult;

    @Expose
    private List<MaintenanceRequestRecord> records = null;

    @Expose
    public ResultStatus resultStatus;

    public GetETSMaintenanceRequestListResult getGetETSMaintenanceRequestListResult() {
        return GetETSMaintenanceRequestListResult;
    }

    public void setGetETSMaintenanceRequestListResult(GetETSMaintenanceRequestListResult GetETSMaintenanceRequestListResult) {
        this.GetETSMaintenanceRequestListResult = GetETSMaintenanceRequestListResult;
    }

    public List<MaintenanceRequestRecord> getRecords() {
        return records;
    }

    public void setRecords(List<MaintenanceRequestRecord> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
