/*
 * Maps the reply to recording equipment usage. The outer object holds a nested instance of the
 * same class under the class-named key, and the nested instance holds the status.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AddEquipmentUsageResult {
    @Expose
    @SerializedName("AddEquipmentUsageResult")
    private AddEquipmentUsageResult AddEquipmentUsageResult;
    /**
     * Public as well as reachable through its accessors. Gson fills it at whichever level of the
     * nesting the JSON places it.
     */
    @Expose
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
