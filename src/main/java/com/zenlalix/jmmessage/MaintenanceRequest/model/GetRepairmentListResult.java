/*
 * Gson reply model with a list of employeedrps objects, a ResultStatus, and a nested instance of
 * the same type.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetRepairmentListResult {

    @Expose
    private GetRepairmentListResult GetRepairmentListResult;

    @Expose
    private List<employeedrps> employeedrps = null;

    @Expose
    public ResultStatus resultStatus;

    public GetRepairmentListResult getGetRepairmentListResult() {
        return GetRepairmentListResult;
    }

    public void setGetRepairmentListResult(GetRepairmentListResult GetRepairmentListResult) {
        this.GetRepairmentListResult = GetRepairmentListResult;
    }

    /**
     * Returns the list field itself, which is null when the key was absent.
     */
    public List<com.zenlalix.jmmessage.MaintenanceRequest.model.employeedrps> getRecords() {
        return employeedrps;
    }

    public void setRecords(List<com.zenlalix.jmmessage.MaintenanceRequest.model.employeedrps> employeedrps) {
        this.employeedrps = employeedrps;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
