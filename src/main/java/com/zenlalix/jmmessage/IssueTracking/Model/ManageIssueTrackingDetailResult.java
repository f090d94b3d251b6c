/*
 * Maps the reply to a manage call on an issue detail, which carries only a ResultStatus and no
 * records. The JSON key ManageIssueTrackingDetailResult is read into a nested instance of this
 * class, and the status is taken from that inner object.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageIssueTrackingDetailResult {

    /**
     * The annotation binds this field to the longer JSON key, so the field name can change freely
     * but the annotation value must match the reply.
     */
    @SerializedName("ManageIssueTrackingDetailResult")
    @Expose
    public com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingDetailResult ManageIssueTrackingDetail;
    /**
     * On the outer instance this is normally null; read it from the nested instance.
     */
    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingDetailResult getManageIssueTrackingDetail() {
        return ManageIssueTrackingDetail;
    }

    public void setManageIssueTrackingDetail(com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingDetailResult manageIssueTrackingDetailResult) {
        this.ManageIssueTrackingDetail = manageIssueTrackingDetailResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
