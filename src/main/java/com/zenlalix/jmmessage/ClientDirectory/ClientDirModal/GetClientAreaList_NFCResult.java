/*
 * Gson response model for a client area list. The JSON carries a wrapper object under the key
 * GetClientAreaList_NFCResult, which Gson reads into a second instance of this same class, and
 * that inner instance holds the records list and the result status. Callers therefore go through
 * getGetClientAreaList_nfcResult() before calling getRecords().
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetClientAreaList_NFCResult {

    /**
     * This field has the class's own type, so the wrapper is read into a nested instance; the
     * field stays null whenever the wrapper key is absent from the JSON.
     */
    @Expose
    @SerializedName("GetClientAreaList_NFCResult")
    private GetClientAreaList_NFCResult getClientAreaList_nfcResult;

    @Expose
    @SerializedName("records")
    private ArrayList<records> records;

    @Expose
    @SerializedName("resultStatus")
    private ResultStatus resultStatus;

    /**
     * Sets only the status, so records and the nested result start null until a setter or Gson
     * fills them.
     */
    public GetClientAreaList_NFCResult(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetClientAreaList_NFCResult getGetClientAreaList_nfcResult() {
        return getClientAreaList_nfcResult;
    }

    public ArrayList<com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetClientAreaList_nfcResult(com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetClientAreaList_NFCResult getClientAreaList_nfcResult) {
        this.getClientAreaList_nfcResult = getClientAreaList_nfcResult;
    }

    public void setRecords(ArrayList<com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
