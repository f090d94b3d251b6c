/*
 * Gson model for the transfer list response, shaped like the allocation list one. An outer object
 * keyed "GetEquipmentTransferListResult" holds a nested instance of this same class, and that
 * nested instance carries resultStatus and the TransferRecord list.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetEquipmentTransferListResult {
    @Expose
    public ResultStatus resultStatus;
    @SerializedName("GetEquipmentTransferListResult")
    @Expose
    private GetEquipmentTransferListResult GetEquipmentTransferListResult;

    /**
     * Gson leaves this null when the JSON has no "records" key. Use it as the list handed to
     * EquipmentTransferAdapter only after a null check, since that adapter calls size() on it.
     */
    @Expose
    public ArrayList<TransferRecord> records;

    public GetEquipmentTransferListResult getGetEquipmentTransferListResult() {
        return GetEquipmentTransferListResult;
    }

    public ArrayList<TransferRecord> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetEquipmentTransferListResult(GetEquipmentTransferListResult getEquipmentTransferListResult) {
        GetEquipmentTransferListResult = getEquipmentTransferListResult;
    }

    public void setRecords(ArrayList<TransferRecord> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus record) {
        this.resultStatus = record;
    }
}
