package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.v.a;
import com.google.gson.v.c_2;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * The first field has this class's own type, so each instance can hold another. Both levels carry
 * their own resultStatus, and either may be null.
 */
public class AddEquipmentInteractionDetailResult {
    @a
    @c_2("AddEquipmentInteractionDetailResult")
    private AddEquipmentInteractionDetailResult AddEquipmentInteractionDetailResult;
    @a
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
