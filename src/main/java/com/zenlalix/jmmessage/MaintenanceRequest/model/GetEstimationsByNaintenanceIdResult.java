/*
 * Gson reply model carrying a list of MaintenanceRequestItem entries, a ResultStatus, and a nested
 * instance of the same type.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetEstimationsByNaintenanceIdResult {

    /**
     * Gson matches this name exactly, including the spelling Naintenance, against the JSON key.
     */
    @SerializedName("GetEstimationsByNaintenanceIdResult")
    @Expose
    private GetEstimationsByNaintenanceIdResult GetEstimationsByNaintenanceIdResult;

    @Expose
    private List<MaintenanceRequestItem> records = null;

    @Expose
    public ResultStatus resultStatus;

    public GetEstimationsByNaintenanceIdResult getGetEstimationsByNaintenanceIdResult() {
        return GetEstimationsByNaintenanceIdResult;
    }

    public void setGetEstimationsByNaintenanceIdResult(GetEstimationsByNaintenanceIdResult GetEstimationsByNaintenanceIdResult) {
        this.GetEstimationsByNaintenanceIdResult = GetEstimationsByNaintenanceIdResult;
    }

    public List<MaintenanceRequestItem> getRecords() {
        return records;
    }

    public void setRecords(List<MaintenanceRequestItem> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
