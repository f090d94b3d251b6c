/*
 * Parses the interaction-history reply. Under the class-named key, a nested instance of this class
 * holds the status and a list of ActivityHistoryReocords, each of which may carry its own media
 * list.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetEquipmentInteractionDetailResult {
    @Expose
    @SerializedName("GetEquipmentInteractionDetailResult")
    private GetEquipmentInteractionDetailResult GetEquipmentInteractionDetailResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * Null rather than empty when the key is absent, while an empty JSON array gives an empty
     * list, so callers must handle both cases.
     */
    @Expose
    private List<ActivityHistoryReocords> records = null;

    public GetEquipmentInteractionDetailResult getGetEquipmentInteractionDetailResult() {
        return GetEquipmentInteractionDetailResult;
    }

    public List<ActivityHistoryReocords> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    /**
     * Set by Gson from the wrapper key, and the history list is reached through this inner
     * instance rather than the outer one.
     */
    public void setGetEquipmentInteractionDetailResult(GetEquipmentInteractionDetailResult getEquipmentInteractionDetailResult) {
        this.GetEquipmentInteractionDetailResult = getEquipmentInteractionDetailResult;
    }

    public void setRecords(List<ActivityHistoryReocords> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
