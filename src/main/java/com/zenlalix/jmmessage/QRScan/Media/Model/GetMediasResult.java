/*
 * Gson model of the media list reply. The outer object's GetMediasResult key holds a nested
 * instance of this same class, and that inner instance carries the status and the records list.
 */
package com.zenlalix.jmmessage.QRScan.Media.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetMediasResult
{
    @Expose @SerializedName("GetMediasResult")
    private GetMediasResult getMediasResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * This is null when the reply has no records key, since no empty list is created here.
     */
    @Expose
    public ArrayList<records> records;

    public GetMediasResult getGetMediasResult() {
        return getMediasResult;
    }

    public void setGetMediasResult(GetMediasResult getMediasResult) {
        this.getMediasResult = getMediasResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public ArrayList<records> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<records> records) {
        this.records = records;
    }

}
