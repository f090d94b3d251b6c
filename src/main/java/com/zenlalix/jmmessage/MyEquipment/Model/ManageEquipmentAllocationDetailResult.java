/*
 * Gson model whose payload key ManageEquipmentAllocationDetailResult is read into a nested
 * instance of this same class. The status under resultStatus is found on that nested instance.
 * Both fields carry @Expose, so a Gson built to read only annotated fields still fills them.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageEquipmentAllocationDetailResult {
    @Expose
    public ResultStatus resultStatus;
    @SerializedName("ManageEquipmentAllocationDetailResult")
    @Expose
    private ManageEquipmentAllocationDetailResult ManageEquipmentAllocationDetailResult;

    public ManageEquipmentAllocationDetailResult getManageEquipmentAllocationDetailResult() {
        return ManageEquipmentAllocationDetailResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setManageEquipmentAllocationDetailResult(ManageEquipmentAllocationDetailResult ManageEquipmentAllocationDetailResult) {
        this.ManageEquipmentAllocationDetailResult = ManageEquipmentAllocationDetailResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
