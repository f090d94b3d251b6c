/*
 * Maps the JSON reply that lists issue types. The wrapper key GetIssueTrackingTypeResult is parsed
 * into an inner instance of this class, which carries the TypeRecords rows and a ResultStatus. It
 * reuses the same row type as the master type reply, so both lists can be handled by the same
 * code.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetIssueTrackingTypeResult {

    @SerializedName("GetIssueTrackingTypeResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingTypeResult GetIssueTrackingTypeResult;
    @Expose
    public List<TypeRecords> records = null;
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingTypeResult getGetIssueTrackingTypeResult() {
        return GetIssueTrackingTypeResult;
    }

    public void setGetIssueTrackingTypeResult(com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingTypeResult getIssueTrackingTypeResult) {
        GetIssueTrackingTypeResult = getIssueTrackingTypeResult;
    }

    public List<TypeRecords> getRecords() {
        return records;
    }

    public void setRecords(List<TypeRecords> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
