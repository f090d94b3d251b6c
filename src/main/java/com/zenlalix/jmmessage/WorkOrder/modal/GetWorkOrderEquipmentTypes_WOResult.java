/*
 * Gson model that serves as both envelope and payload. The outer instance's private field of the
 * same type is filled from the JSON key GetWorkOrderEquipmentTypes_WOResult, and that inner
 * instance's WorkOrderTypeList and resultStatus hold the data. Callers read
 * getGetWorkOrderEquipmentTypes_WOResult() first and then its getters; on the outer object the
 * list and status stay null unless the JSON also has them at top level.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderEquipmentTypes_WOResult {
    @SerializedName("GetWorkOrderEquipmentTypes_WOResult")
    @Expose
    private GetWorkOrderEquipmentTypes_WOResult GetWorkOrderEquipmentTypes_WOResult;

    /**
     * Read by Gson under the key WorkOrderTypeList, since no SerializedName is given.
     */
    @Expose
    public ArrayList<EquipmentWorkOrderTypeList> WorkOrderTypeList;

    @Expose
    public ResultStatus resultStatus;

    public com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderEquipmentTypes_WOResult getGetWorkOrderEquipmentTypes_WOResult() {
        return GetWorkOrderEquipmentTypes_WOResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public ArrayList<EquipmentWorkOrderTypeList> getWorkOrderTypeList() {
        return WorkOrderTypeList;
    }

    public void setGetWorkOrderEquipmentTypes_WOResult(com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderEquipmentTypes_WOResult getWorkOrderEquipmentTypes_WOResult) {
        GetWorkOrderEquipmentTypes_WOResult = getWorkOrderEquipmentTypes_WOResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setWorkOrderTypeList(ArrayList<EquipmentWorkOrderTypeList> workOrderTypeList) {
        WorkOrderTypeList = workOrderTypeList;
    }
}
