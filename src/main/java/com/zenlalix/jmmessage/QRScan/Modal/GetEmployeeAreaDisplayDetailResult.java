package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.v.a;
import com.google.gson.v.c_2;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEmployeeAreaDisplayDetailResult
{
    /**
     * Self-typed, so the payload may sit one level down. Unlike most results here, resultStatus
     * has no initializer and can be null.
     */
    @a @c_2("GetEmployeeAreaDisplayDetailResult")
    private GetEmployeeAreaDisplayDetailResult getEmployeeAreaDisplayDetailResult;
    @a
    private EndCleanRecords records;
    @a
    private ResultStatus resultStatus;


    public GetEmployeeAreaDisplayDetailResult getGetEmployeeAreaDisplayDetailResult() {
        return getEmployeeAreaDisplayDetailResult;
    }

    public void setGetEmployeeAreaDisplayDetailResult(GetEmployeeAreaDisplayDetailResult getEmployeeAreaDisplayDetailResult) {
        this.getEmployeeAreaDisplayDetailResult = getEmployeeAreaDisplayDetailResult;
    }

    public EndCleanRecords getRecords() {
        return records;
    }

    public void setRecords(EndCleanRecords records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
