package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.v.a;
import com.google.gson.v.c_2;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Holds one EquipRecords object alongside resultStatus and a nested instance of its own type.
 * records is null until set, so read it only after a null check.
 */
public class GetEquipmentTransferDetailResult {
    @a
    @c_2("GetEquipmentTransferDetailResult")
    private GetEquipmentTransferDetailResult GetEquipmentTransferDetailResult;
    @a
    public ResultStatus resultStatus;
    @a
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
