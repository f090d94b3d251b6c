/*
 * Gson model for the allocation list response. The same class maps both the outer object, whose
 * key "GetEquipmentAllocationListResult" holds a nested instance, and that nested instance, which
 * carries resultStatus and the records list. Because of this, data is read through
 * getGetEquipmentAllocationListResult() on the parsed outer object.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetEquipmentAllocationListResult {
    @Expose
    public ResultStatus resultStatus;
    @SerializedName("GetEquipmentAllocationListResult")
    @Expose
    private GetEquipmentAllocationListResult GetEquipmentAllocationListResult;

    /**
     * Null when the JSON has no records key. Gson fills this only from a key named exactly
     * "records".
     */
    @Expose
    public ArrayList<AllocationRecord> records;

    public GetEquipmentAllocationListResult getGetEquipmentAllocationListResult() {
        return GetEquipmentAllocationListResult;
    }

    public ArrayList<AllocationRecord> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetEquipmentAllocationListResult(GetEquipmentAllocationListResult getEquipmentAllocationListResult) {
        GetEquipmentAllocationListResult = getEquipmentAllocationListResult;
    }

    public void setRecords(ArrayList<AllocationRecord> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus record) {
        this.resultStatus = record;
    }
}
