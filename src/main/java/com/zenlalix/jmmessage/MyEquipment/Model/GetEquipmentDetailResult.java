/*
 * Parses the equipment-detail reply, where a nested instance under the class-named key carries one
 * EquipmentRecord and the status.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEquipmentDetailResult {
    @Expose
    @SerializedName("GetEquipmentDetailResult")
    private GetEquipmentDetailResult GetEquipmentDetailResult;
    /**
     * Public and a single EquipmentRecord. It is null when the reply omits it, so callers must
     * check it before reading any detail field.
     */
    @Expose
    public EquipmentRecord records;
    @Expose
    public ResultStatus resultStatus;

    public GetEquipmentDetailResult getGetEquipmentDetailResult() {
        return GetEquipmentDetailResult;
    }

    public EquipmentRecord getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    /**
     * Receives the inner object from the wrapper key, and the record and status are read from that
     * inner object.
     */
    public void setGetEquipmentDetailResult(GetEquipmentDetailResult getEquipmentDetailResult) {
        this.GetEquipmentDetailResult = getEquipmentDetailResult;
    }

    public void setRecords(EquipmentRecord records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
