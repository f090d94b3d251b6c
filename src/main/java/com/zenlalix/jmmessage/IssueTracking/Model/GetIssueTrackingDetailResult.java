/*
 * Holds the Gson-mapped reply to an issue tracking detail query. The JSON key
 * GetIssueTrackingDetailResult is read into a nested instance of this same class, and that inner
 * instance carries the records list and resultStatus. Callers therefore go through
 * getGetIssueTrackingDetailResult() before reading either of them.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetIssueTrackingDetailResult {

    /**
     * The annotation fixes the JSON key, so renaming this field does not change what is parsed. On
     * the inner instance it stays null unless the reply nests the key again.
     */
    @SerializedName("GetIssueTrackingDetailResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingDetailResult GetIssueTrackingDetailResult;
    @Expose
    public List<IssueTrackingRecords> records = null;
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingDetailResult getGetIssueTrackingDetailResult() {
        return GetIssueTrackingDetailResult;
    }

    public void setGetIssueTrackingDetailResult(com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingDetailResult getIssueTrackingDetailResult) {
        GetIssueTrackingDetailResult = getIssueTrackingDetailResult;
    }

    public List<IssueTrackingRecords> getRecords() {
        return records;
    }

    public void setRecords(List<IssueTrackingRecords> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
