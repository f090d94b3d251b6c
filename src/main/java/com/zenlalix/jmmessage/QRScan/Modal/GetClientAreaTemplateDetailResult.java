/*
 * Gson model of the area template detail reply. The outer object's
 * GetClientAreaTemplateDetailResult key holds a nested instance of this class, and that inner
 * instance carries the status and a single Records object rather than a list.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetClientAreaTemplateDetailResult
{
    @Expose @SerializedName("GetClientAreaTemplateDetailResult")
    private GetClientAreaTemplateDetailResult getClientAreaTemplateDetailResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * Null until the reply or setRecords supplies it.
     */
    @Expose
    public Records records;

    public GetClientAreaTemplateDetailResult getGetClientAreaTemplateDetailResult() {
        return getClientAreaTemplateDetailResult;
    }

    public void setGetClientAreaTemplateDetailResult(GetClientAreaTemplateDetailResult getClientAreaTemplateDetailResult) {
        this.getClientAreaTemplateDetailResult = getClientAreaTemplateDetailResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public Records getRecords() {
        return records;
    }

    public void setRecords(Records records) {
        this.records = records;
    }
}
