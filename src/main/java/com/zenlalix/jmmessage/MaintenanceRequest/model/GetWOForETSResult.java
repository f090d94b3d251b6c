/*
 * Gson reply model with a list of WOETSRecord rows (the row type WOETSAdapter renders), plus a
 * ResultStatus and a nested instance of the same type.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetWOForETSResult {

    @Expose
    private GetWOForETSResult GetWOForETSResult;

    @Expose
    private List<WOETSRecord> records = null;

    @Expose
    public ResultStatus resultStatus;

    public GetWOForETSResult getGetWOForETSResult() {
        return GetWOForETSResult;
    }

    public void setGetWOForETSResult(GetWOForETSResult GetWOForETSResult) {
        this.GetWOForETSResult = GetWOForETSResult;
    }

    public List<WOETSRecord> getRecords() {
        return records;
    }

    public void setRecords(List<WOETSRecord> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
