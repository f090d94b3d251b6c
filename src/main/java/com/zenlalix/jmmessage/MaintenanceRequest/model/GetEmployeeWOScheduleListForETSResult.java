/*
 * Gson reply model carrying a list of WOScheduleRecord entries and a ResultStatus. It also has a
 * nested instance of the same type under the key GetEmployeeWOScheduleListForETSResult.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetEmployeeWOScheduleListForETSResult {

    @Expose
    private GetEmployeeWOScheduleListForETSResult GetEmployeeWOScheduleListForETSResult;

    @Expose
    private List<WOScheduleRecord> records = null;

    @Expose
    public ResultStatus resultStatus;

    public GetEmployeeWOScheduleListForETSResult getGetEmployeeWOScheduleListForETSResult() {
        return GetEmployeeWOScheduleListForETSResult;
    }

    public void setGetEmployeeWOScheduleListForETSResult(GetEmployeeWOScheduleListForETSResult GetEmployeeWOScheduleListForETSResult) {
        this.GetEmployeeWOScheduleListForETSResult = GetEmployeeWOScheduleListForETSResult;
    }

    public List<WOScheduleRecord> getRecords() {
        return records;
    }

    public void setRecords(List<WOScheduleRecord> records) {
        this.records = records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
