/*
 * Gson model whose payload key ManageEquipmentTransferDetailResult is read into a nested instance
 * of this same class. The status under the key resultStatus sits on that inner instance. Both
 * fields carry @Expose, so a Gson built to honour only annotated fields still maps them.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageEquipmentTransferDetailResult {
    @Expose
    public ResultStatus resultStatus;
    @SerializedName("ManageEquipmentTransferDetailResult")
    @Expose
    private ManageEquipmentTransferDetailResult ManageEquipmentTransferDetailResult;

    public ManageEquipmentTransferDetailResult getManageEquipmentTransferDetailResult() {
        return ManageEquipmentTransferDetailResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setManageEquipmentTransferDetailResult(ManageEquipmentTransferDetailResult ManageEquipmentTransferDetailResult) {
        this.ManageEquipmentTransferDetailResult = ManageEquipmentTransferDetailResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
