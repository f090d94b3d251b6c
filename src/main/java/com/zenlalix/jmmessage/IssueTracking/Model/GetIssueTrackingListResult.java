/*
 * Maps the JSON reply that lists issue tracking entries, one IssueTrackingListRecords per row. The
 * outer object wraps the reply under GetIssueTrackingListResult, which is parsed as another
 * instance of this class. That inner instance then holds the rows and resultStatus.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetIssueTrackingListResult {

    @SerializedName("GetIssueTrackingListResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingListResult GetIssueTrackingListResult;
    @Expose
    public List<IssueTrackingListRecords> records = null;
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingListResult getGetIssueTrackingListResult() {
        return GetIssueTrackingListResult;
    }

    public void setGetIssueTrackingListResult(com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingListResult getIssueTrackingListResult) {
        GetIssueTrackingListResult = getIssueTrackingListResult;
    }

    public List<IssueTrackingListRecords> getRecords() {
        return records;
    }

    public void setRecords(List<IssueTrackingListRecords> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
