/*
 * Gson model of the area display summary reply, with the same self-nesting wrapper. The outer
 * GetEmployeeAreaDisplayDetailResult key holds an inner instance whose records field is an
 * EndCleanRecords summary. All three fields are private, so code reaches them only through the
 * accessors.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEmployeeAreaDisplayDetailResult
{
    @Expose @SerializedName("GetEmployeeAreaDisplayDetailResult")
    private GetEmployeeAreaDisplayDetailResult getEmployeeAreaDisplayDetailResult;
    @Expose
    private EndCleanRecords records;
    /**
     * Not created here, so it is null when the key is absent.
     */
    @Expose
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
