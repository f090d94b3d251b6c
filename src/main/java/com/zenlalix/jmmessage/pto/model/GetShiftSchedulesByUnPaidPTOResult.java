/*
 * Describes shift-schedule records for unpaid PTO, and nests an instance of its own type under the
 * "GetShiftSchedulesByUnPaidPTOResult" key, so one class models both the wrapper and the inner
 * payload. The outer object's field holds the inner one, and the inner one's records and
 * resultStatus carry the data.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetShiftSchedulesByUnPaidPTOResult {
    @SerializedName("GetShiftSchedulesByUnPaidPTOResult")
    @Expose
    private GetShiftSchedulesByUnPaidPTOResult GetShiftSchedulesByUnPaidPTOResult;

    @Expose
    private List<PTOScheduleRecords> records = null;
    @Expose
    public ResultStatus resultStatus;

    public GetShiftSchedulesByUnPaidPTOResult getGetShiftSchedulesByUnPaidPTOResult() {
        return GetShiftSchedulesByUnPaidPTOResult;
    }

    public List<PTOScheduleRecords> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setGetShiftSchedulesByUnPaidPTOResult(GetShiftSchedulesByUnPaidPTOResult GetShiftSchedulesByUnPaidPTOResult) {
        this.GetShiftSchedulesByUnPaidPTOResult = GetShiftSchedulesByUnPaidPTOResult;
    }

    public void setRecords(List<PTOScheduleRecords> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }


}
