/*
 * Gson model for the assign or unassign reply, nested like the list reply. The outer object's
 * ManageTagEmployeesForInspectionResult holds the inner instance, whose resultStatus the screen
 * checks for "401", "0" or success. Only a status is read from it, and the class has no records
 * field.
 */
package com.zenlalix.jmmessage.QCTagEmp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageTagEmployeesForInspectionResult {
    @Expose
    private ResultStatus resultStatus;

    public ManageTagEmployeesForInspectionResult getManageTagEmployeesForInspectionResult() {
        return ManageTagEmployeesForInspectionResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setManageTagEmployeesForInspectionResult(ManageTagEmployeesForInspectionResult manageTagEmployeesForInspectionResult) {
        ManageTagEmployeesForInspectionResult = manageTagEmployeesForInspectionResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Expose
    @SerializedName("ManageTagEmployeesForInspectionResult")
    private ManageTagEmployeesForInspectionResult ManageTagEmployeesForInspectionResult;
}
