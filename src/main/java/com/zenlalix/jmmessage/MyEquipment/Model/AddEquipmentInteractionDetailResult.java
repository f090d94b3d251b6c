/*
 * Parses the reply to adding an interaction. The JSON wraps a status object under a key with the
 * same name as the class, so one type serves as both the envelope and the payload.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AddEquipmentInteractionDetailResult {
    /**
     * Filled from the wrapper key, and the status is read through this nested instance. The outer
     * object's own resultStatus stays null unless the top-level JSON also carries one.
     */
    @Expose
    @SerializedName("AddEquipmentInteractionDetailResult")
    private AddEquipmentInteractionDetailResult AddEquipmentInteractionDetailResult;
    @Expose
    public ResultStatus resultStatus;

    public AddEquipmentInteractionDetailResult getAddEquipmentInteractionDetailResult() {
        return AddEquipmentInteractionDetailResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setAddEquipmentInteractionDetailResult(AddEquipmentInteractionDetailResult addEquipmentInteractionDetailResult) {
        this.AddEquipmentInteractionDetailResult = addEquipmentInteractionDetailResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
