/*
 * Gson target for a response whose top-level object wraps its payload under the key
 * GetAllClientAreaDetail_OfflineResult. That key fills the self-typed private field with a second
 * instance of this class. The records list of OfflineAreaResult and the resultStatus are then read
 * from that inner instance.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetAllClientAreaDetail_OfflineResult {

    /**
     * The field has the same type as its class. In the wrapped shape, the outer object's records
     * and resultStatus stay null, and the inner object's own wrapper field stays null.
     */
    @Expose
    @SerializedName("GetAllClientAreaDetail_OfflineResult")
    private GetAllClientAreaDetail_OfflineResult GetAllClientAreaDetail_OfflineResult;

    @Expose
    public ArrayList<OfflineAreaResult> records;

    @Expose
    public ResultStatus resultStatus;


    public GetAllClientAreaDetail_OfflineResult getGetAllClientAreaDetail_OfflineResult() {
        return GetAllClientAreaDetail_OfflineResult;
    }

    public ArrayList<OfflineAreaResult> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetAllClientAreaDetail_OfflineResult(com.zenlalix.jmmessage.OfflineQRScan.Model.GetAllClientAreaDetail_OfflineResult getAllClientAreaDetail_OfflineResult) {
        GetAllClientAreaDetail_OfflineResult = getAllClientAreaDetail_OfflineResult;
    }

    public void setRecords(ArrayList<OfflineAreaResult> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
