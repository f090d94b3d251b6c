/*
 * Wraps a client area list. The key GetClientAreaList_OfflineResult yields an inner instance of
 * this class, whose records list holds elements of the records type from this package and whose
 * resultStatus holds the status.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetClientAreaList_OfflineResult {

    @Expose
    @SerializedName("GetClientAreaList_OfflineResult")
    private GetClientAreaList_OfflineResult GetClientAreaList_OfflineResult;

    /**
     * The element type has the same name as the field. Java keeps type names and field names
     * apart, so List<records> resolves to the class. All three fields here are private, reached
     * only through the accessors or by Gson reflection.
     */
    @Expose
    private List<records> records = null;


    @Expose
    private ResultStatus resultStatus;

    public GetClientAreaList_OfflineResult getGetClientAreaList_OfflineResult() {
        return GetClientAreaList_OfflineResult;
    }

    public List<com.zenlalix.jmmessage.OfflineQRScan.Model.records> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetClientAreaList_OfflineResult(com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaList_OfflineResult getClientAreaList_offlineResult) {
        GetClientAreaList_OfflineResult = getClientAreaList_offlineResult;
    }

    public void setRecords(List<com.zenlalix.jmmessage.OfflineQRScan.Model.records> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
