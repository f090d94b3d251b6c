package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Maps the reply to a view call for one issue. Unlike the list replies, it holds a single
 * IssueTrackingDetailRecord rather than a list. The key ViewIssueTrackingDetailResult is parsed
 * into an inner instance of this class, which carries the record and resultStatus.
 */
public class ViewIssueTrackingDetailResult {

    @SerializedName("ViewIssueTrackingDetailResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.ViewIssueTrackingDetailResult ViewIssueTrackingDetailResult;
    @Expose
    public IssueTrackingDetailRecord record;
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.ViewIssueTrackingDetailResult getViewIssueTrackingDetailResult() {
        return ViewIssueTrackingDetailResult;
    }

    public void setViewIssueTrackingDetailResult(com.zenlalix.jmmessage.IssueTracking.Model.ViewIssueTrackingDetailResult viewIssueTrackingDetailResult) {
        ViewIssueTrackingDetailResult = viewIssueTrackingDetailResult;
    }

    /**
     * Returns the record from whichever level it is called on, so call it on the nested instance.
     */
    public IssueTrackingDetailRecord getRecord() {
        return record;
    }

    public void setRecord(IssueTrackingDetailRecord record) {
        this.record = record;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
