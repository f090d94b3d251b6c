/*
 * Parses the allocation-detail reply. The class-named key wraps a nested instance whose records
 * field holds one AllocationRecords object, not a list, beside the status.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEquipmentAllocationDetailResult {
    @Expose
    @SerializedName("GetEquipmentAllocationDetailResult")
    private GetEquipmentAllocationDetailResult GetEquipmentAllocationDetailResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * A single object that stays null when the key is missing or its JSON value is null, so
     * callers must check it before reading its fields.
     */
    @Expose
    private AllocationRecords records = null;

    public GetEquipmentAllocationDetailResult getGetEquipmentAllocationDetailResult() {
        return GetEquipmentAllocationDetailResult;
    }

    /**
     * Returns the field from whichever level it is called on. On the outer object it is filled
     * only if the top-level JSON has a records key.
     */
    public AllocationRecords getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetEquipmentAllocationDetailResult(GetEquipmentAllocationDetailResult getEquipmentAllocationDetailResult) {
        this.GetEquipmentAllocationDetailResult = getEquipmentAllocationDetailResult;
    }

    public void setRecords(AllocationRecords records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
