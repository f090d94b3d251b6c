/*
 * Gson reply model for a schedule check: a nested instance of the same type, a ResultStatus and a
 * boxed isexist flag, any of which each level can carry.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class CheckEmployeeWOScheduleForETSResult {

    @Expose
    private CheckEmployeeWOScheduleForETSResult CheckEmployeeWOScheduleForETSResult;

    @Expose
    public ResultStatus resultStatus;

    @Expose
    public java.lang.Boolean isexist;

    public CheckEmployeeWOScheduleForETSResult getCheckEmployeeWOScheduleForETSResult() {
        return CheckEmployeeWOScheduleForETSResult;
    }

    public void setCheckEmployeeWOScheduleForETSResult(CheckEmployeeWOScheduleForETSResult CheckEmployeeWOScheduleForETSResult) {
        this.CheckEmployeeWOScheduleForETSResult = CheckEmployeeWOScheduleForETSResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public Boolean getIsexist() {
        return isexist;
    }

    public void setIsexist(Boolean isexist) {
        this.isexist = isexist;
    }
}
