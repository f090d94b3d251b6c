/*
 * Gson target for a response that carries only a status. The key
 * ManageClientAreaCleaningStatus_OfflineResult fills the self-typed field with an inner instance,
 * and the outcome is read from that inner instance's resultStatus. There is no payload field, so
 * any other JSON keys are ignored.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageClientAreaCleaningStatus_OfflineResult {

    @Expose
    @SerializedName("ManageClientAreaCleaningStatus_OfflineResult")
    private ManageClientAreaCleaningStatus_OfflineResult ManageClientAreaCleaningStatus_OfflineResult;

    @Expose

    public ResultStatus resultStatus;

    public ManageClientAreaCleaningStatus_OfflineResult getManageClientAreaCleaningStatus_OfflineResult() {
        return ManageClientAreaCleaningStatus_OfflineResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setManageClientAreaCleaningStatus_OfflineResult(ManageClientAreaCleaningStatus_OfflineResult manageClientAreaCleaningStatus_offlineResult) {
        ManageClientAreaCleaningStatus_OfflineResult = manageClientAreaCleaningStatus_offlineResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
