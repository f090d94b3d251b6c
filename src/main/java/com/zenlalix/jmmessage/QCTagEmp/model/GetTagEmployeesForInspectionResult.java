/*
 * Gson model used at two levels of the same response. The outer object holds only the nested
 * GetTagEmployeesForInspectionResult, and that inner instance carries the records list and
 * resultStatus that the screen reads. Fields without SerializedName map from JSON keys that match
 * the field names exactly, such as records, ClientID and resultStatus. The screen calls
 * getGetTagEmployeesForInspectionResult first and reads the status and records from its result, so
 * a missing nested key leaves that result null.
 */
package com.zenlalix.jmmessage.QCTagEmp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetTagEmployeesForInspectionResult {
    @Expose
    private List<EmpRecords> records = null;
    @Expose
    private String ClientID;
    @Expose
    private String InspectionWorkOrderDetailID;
    @Expose
    private ResultStatus resultStatus;
    @Expose
    @SerializedName("GetTagEmployeesForInspectionResult")
    private GetTagEmployeesForInspectionResult GetTagEmployeesForInspectionResult;

    public String getClientID() {
        return ClientID;
    }

    public GetTagEmployeesForInspectionResult getGetTagEmployeesForInspectionResult() {
        return GetTagEmployeesForInspectionResult;
    }

    public String getInspectionWorkOrderDetailID() {
        return InspectionWorkOrderDetailID;
    }

    public List<EmpRecords> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setGetTagEmployeesForInspectionResult(GetTagEmployeesForInspectionResult getTagEmployeesForInspectionResult) {
        GetTagEmployeesForInspectionResult = getTagEmployeesForInspectionResult;
    }

    public void setInspectionWorkOrderDetailID(String inspectionWorkOrderDetailID) {
        InspectionWorkOrderDetailID = inspectionWorkOrderDetailID;
    }

    public void setRecords(List<EmpRecords> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
