/*
 * Gson model for the reply to a transfer status change. The outer object nests an instance of this
 * class under "ManageEquipmentTransferResult", and resultStatus comes from that inner instance.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageEquipmentTransferResult {
    @Expose
    public ResultStatus resultStatus;
    /**
     * Filled only on the outer object. On the nested instance it stays null, since its JSON has no
     * such key.
     */
    @SerializedName("ManageEquipmentTransferResult")
    @Expose
    private ManageEquipmentTransferResult ManageEquipmentTransferResult;

    public ManageEquipmentTransferResult getManageEquipmentTransferResult() {
        return ManageEquipmentTransferResult;
    }

    public void setManageEquipmentTransferResult(ManageEquipmentTransferResult manageEquipmentTransferResult) {
        ManageEquipmentTransferResult = manageEquipmentTransferResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
