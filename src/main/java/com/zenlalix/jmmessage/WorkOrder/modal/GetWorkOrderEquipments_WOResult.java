/*
 * Uses the same self-nesting Gson shape as the equipment types result, keyed by
 * GetWorkOrderEquipments_WOResult: the outer object holds the inner instance, whose
 * WorkOrderTypeList of EquipmentWorkOrderTypeList and resultStatus carry the data.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderEquipments_WOResult {
    @SerializedName("GetWorkOrderEquipments_WOResult")
    @Expose
    private GetWorkOrderEquipments_WOResult GetWorkOrderEquipments_WOResult;

    /**
     * Uses the same EquipmentWorkOrderTypeList element and WorkOrderTypeList key as the types
     * result; null when the key is absent.
     */
    @Expose
    public ArrayList<EquipmentWorkOrderTypeList> WorkOrderTypeList;

    @Expose
    public ResultStatus resultStatus;

    /**
     * Returns null if the response lacked the wrapping key.
     */
    public com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderEquipments_WOResult getGetWorkOrderEquipments_WOResult() {
        return GetWorkOrderEquipments_WOResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public ArrayList<EquipmentWorkOrderTypeList> getWorkOrderTypeList() {
        return WorkOrderTypeList;
    }

    public void setGetWorkOrderEquipments_WOResult(com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderEquipments_WOResult getWorkOrderEquipments_WOResult) {
        GetWorkOrderEquipments_WOResult = getWorkOrderEquipments_WOResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setWorkOrderTypeList(ArrayList<EquipmentWorkOrderTypeList> workOrderTypeList) {
        WorkOrderTypeList = workOrderTypeList;
    }
}
