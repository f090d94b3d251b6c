/*
 * Parses the transfer-detail reply. The class-named wrapper key holds a nested instance with the
 * status and one EquipRecords entry describing the current and requested area, client and
 * customer.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEquipmentTransferDetailResult {
    @Expose
    @SerializedName("GetEquipmentTransferDetailResult")
    private GetEquipmentTransferDetailResult GetEquipmentTransferDetailResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * One object, not a list. It is null when missing, so callers must check it before reading any
     * of its fields.
     */
    @Expose
    private EquipRecords records = null;

    public GetEquipmentTransferDetailResult getGetEquipmentTransferDetailResult() {
        return GetEquipmentTransferDetailResult;
    }

    public EquipRecords getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetEquipmentTransferDetailResult(GetEquipmentTransferDetailResult getEquipmentTransferDetailResult) {
        this.GetEquipmentTransferDetailResult = getEquipmentTransferDetailResult;
    }

    public void setRecords(EquipRecords records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
