/*
 * Maps the reply to a manage call on an issue's status, holding just a ResultStatus. The wrapper
 * key ManageIssueTrackingStatusResult yields an inner instance of this class, and callers read
 * resultStatus from it. It has the same two-level shape as ManageIssueTrackingDetailResult.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageIssueTrackingStatusResult {

    @SerializedName("ManageIssueTrackingStatusResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingStatusResult ManageIssueTrackingStatusResult;
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingStatusResult getManageIssueTrackingStatusResult() {
        return ManageIssueTrackingStatusResult;
    }

    public void setManageIssueTrackingStatusResult(com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingStatusResult manageIssueTrackingStatusResult) {
        this.ManageIssueTrackingStatusResult = manageIssueTrackingStatusResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
