/*
 * Wraps one employee area. Under the key GetEmployeeAreaDetail_offlineResult, Gson builds an inner
 * instance of this class, whose records field is a single EmpAreaRecord and whose resultStatus
 * holds the status.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetEmployeeAreaDetail_offlineResult {

    @Expose
    @SerializedName("GetEmployeeAreaDetail_offlineResult")
    private GetEmployeeAreaDetail_offlineResult GetEmployeeAreaDetail_offlineResult;


    @Expose
    public ResultStatus resultStatus;

    private List<EmpAreaRecord> recordList = null;
    /**
     * records is a single EmpAreaRecord, so the JSON value under records must be an object, not an
     * array.
     */
    @Expose
    private EmpAreaRecord records = null;

    public GetEmployeeAreaDetail_offlineResult getGetEmployeeAreaDetail_offlineResult() {
        return GetEmployeeAreaDetail_offlineResult;
    }

    public List<EmpAreaRecord> getRecordList() {
        return recordList;
    }

    public EmpAreaRecord getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetEmployeeAreaDetail_offlineResult(GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult) {
        GetEmployeeAreaDetail_offlineResult = getEmployeeAreaDetail_offlineResult;
    }

    public void setRecordList(List<EmpAreaRecord> recordList) {
        this.recordList = recordList;
    }

    public void setRecords(EmpAreaRecord records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
