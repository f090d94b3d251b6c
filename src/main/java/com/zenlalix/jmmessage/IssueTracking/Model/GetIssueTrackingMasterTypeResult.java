/*
 * Maps the JSON reply that lists master issue types as TypeRecords entries. The key
 * GetIssueTrackingMasterTypeResult is parsed into a nested instance of this class, and the list
 * and status are read from that inner object. Its shape matches GetIssueTrackingTypeResult; only
 * the wrapper key differs.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetIssueTrackingMasterTypeResult {

    @SerializedName("GetIssueTrackingMasterTypeResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingMasterTypeResult GetIssueTrackingMasterTypeResult;
    @Expose
    public List<TypeRecords> records = null;
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingMasterTypeResult getGetIssueTrackingMasterTypeResult() {
        return GetIssueTrackingMasterTypeResult;
    }

    public void setGetIssueTrackingMasterTypeResult(com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingMasterTypeResult getIssueTrackingMasterTypeResult) {
        GetIssueTrackingMasterTypeResult = getIssueTrackingMasterTypeResult;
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
