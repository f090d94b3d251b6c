/*
 * Wraps a single client area. The key GetClientAreaDetail_OfflineResult yields an inner instance
 * of this class, whose records field is one OfflineAreaResult and whose resultStatus holds the
 * status.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetClientAreaDetail_OfflineResult {

    @Expose
    @SerializedName("GetClientAreaDetail_OfflineResult")
    private GetClientAreaDetail_OfflineResult GetClientAreaDetail_OfflineResult;

    /**
     * Despite the plural name, records is one object, so the JSON value under records must be an
     * object. An array there makes Gson throw a JsonSyntaxException during parsing.
     */
    @Expose
    public OfflineAreaResult records;

    @Expose
    public ResultStatus resultStatus;

    public GetClientAreaDetail_OfflineResult getGetClientAreaDetail_OfflineResult() {
        return GetClientAreaDetail_OfflineResult;
    }

    public OfflineAreaResult getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }


    public void setGetClientAreaDetail_OfflineResult(com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaDetail_OfflineResult getClientAreaDetail_offlineResult) {

        GetClientAreaDetail_OfflineResult = getClientAreaDetail_offlineResult;
    }

    public void setRecords(OfflineAreaResult records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
