/*
 * Reads the reply to a maintenance request: an outer object that holds one nested instance of this
 * same class under its class-named key, and that nested instance carries the status.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AddEquipmentMaintenaceRequestResult {

    @Expose
    @SerializedName("AddEquipmentMaintenaceRequestResult")
    private AddEquipmentMaintenaceRequestResult AddEquipmentMaintenaceRequestResult;
    @Expose
    public ResultStatus resultStatus;

    public AddEquipmentMaintenaceRequestResult getAddEquipmentMaintenaceRequestResult() {
        return AddEquipmentMaintenaceRequestResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setAddEquipmentMaintenaceRequestResult(AddEquipmentMaintenaceRequestResult addEquipmentMaintenaceRequestResult) {
        this.AddEquipmentMaintenaceRequestResult = addEquipmentMaintenaceRequestResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
