package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.v.a;
import com.google.gson.v.c_2;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Wraps a nested instance of its own type. The getter returns null when nothing was set, so check
 * it before reading resultStatus from it.
 */
public class AddEquipmentUsageResult {
    @a
    @c_2("AddEquipmentUsageResult")
    private AddEquipmentUsageResult AddEquipmentUsageResult;
    @a
    public ResultStatus resultStatus;

    public AddEquipmentUsageResult getAddEquipmentUsageResult() {
        return AddEquipmentUsageResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setAddEquipmentUsageResult(AddEquipmentUsageResult addEquipmentUsageResult) {
        this.AddEquipmentUsageResult = addEquipmentUsageResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
