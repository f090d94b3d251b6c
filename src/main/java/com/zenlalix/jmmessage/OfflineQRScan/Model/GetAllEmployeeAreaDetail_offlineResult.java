/*
 * Uses the same wrapper shape for the employee-area list. Under the key
 * GetAllEmployeeAreaDetail_offlineResult, Gson builds an inner instance of this class. Its records
 * list holds EmpAreaRecord entries, and its resultStatus carries the status.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class
GetAllEmployeeAreaDetail_offlineResult {

    @Expose
    @SerializedName("GetAllEmployeeAreaDetail_offlineResult")
    private GetAllEmployeeAreaDetail_offlineResult GetAllEmployeeAreaDetail_offlineResult;


    @Expose
    public ResultStatus resultStatus;

    @Expose
    private ArrayList<EmpAreaRecord> records = null;

    public GetAllEmployeeAreaDetail_offlineResult getGetAllEmployeeAreaDetail_offlineResult() {
        return GetAllEmployeeAreaDetail_offlineResult;
    }

    public ArrayList<EmpAreaRecord> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetAllEmployeeAreaDetail_offlineResult(GetAllEmployeeAreaDetail_offlineResult getAllEmployeeAreaDetail_offlineResult) {
        GetAllEmployeeAreaDetail_offlineResult = getAllEmployeeAreaDetail_offlineResult;
    }

    public void setRecords(ArrayList<EmpAreaRecord> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
