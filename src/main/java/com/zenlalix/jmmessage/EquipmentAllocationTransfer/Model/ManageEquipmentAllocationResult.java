/*
 * Gson model for the reply to an allocation status change. The outer object's
 * "ManageEquipmentAllocationResult" key holds a nested instance of this class, and resultStatus is
 * read from that nested instance.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageEquipmentAllocationResult {
    @Expose
    public ResultStatus resultStatus;
    /**
     * Gson fills this self-typed field from the wrapping key. On the nested object it stays null.
     */
    @SerializedName("ManageEquipmentAllocationResult")
    @Expose
    private ManageEquipmentAllocationResult ManageEquipmentAllocationResult;

    public ManageEquipmentAllocationResult getManageEquipmentAllocationResult() {
        return ManageEquipmentAllocationResult;
    }

    public void setManageEquipmentAllocationResult(ManageEquipmentAllocationResult manageEquipmentAllocationResult) {
        ManageEquipmentAllocationResult = manageEquipmentAllocationResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
