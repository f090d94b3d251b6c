/*
 * Holds the parsed reply of an attendance-detail lookup as a three-level tree that Gson fills from
 * JSON: the GetAttendanceDetailResult key becomes the outer field, and within it the record and
 * resultStatus objects fill the two nested types. Callers walk getGetAttendanceDetailResult(),
 * then getRecord() or getResultStatus(). Any level is null when its key was absent or JSON null,
 * so each step needs a check before the next call. Every accessor only reads or writes one field,
 * with no conversion or validation.
 */
package com.zenlalix.jmmessage.signature.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable together with its nested types so the tree can pass through Java
 * serialization. Those nested types are inner classes, not static ones, so each instance holds a
 * hidden field referring to its enclosing instance. Java serialization writes that reference too,
 * along with whatever object it points to.
 */
public class AttendanceDetailResponse implements Serializable {

    @Expose
    @SerializedName("GetAttendanceDetailResult")
    private GetAttendanceDetailResult getAttendanceDetailResult;

    public GetAttendanceDetailResult getGetAttendanceDetailResult() {
        return getAttendanceDetailResult;
    }

    public void setGetAttendanceDetailResult(GetAttendanceDetailResult getAttendanceDetailResult) {
        this.getAttendanceDetailResult = getAttendanceDetailResult;
    }

    public class GetAttendanceDetailResult implements Serializable {

        @Expose
        @SerializedName("record")
        private Record record;
        /**
         * The key is lowercase resultStatus while the keys inside ResultStatus are capitalized. A
         * key that fails to match just leaves the field null, with no parse error.
         */
        @Expose
        @SerializedName("resultStatus")
        private ResultStatus resultStatus;

        public Record getRecord() {
            return record;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setRecord(Record record) {
            this.record = record;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }



        public class ResultStatus implements Serializable {

            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;
            @Expose
            @SerializedName("Message")
            private String message;
            @Expose
            @SerializedName("Status")
            private String status;

            public List<Object> getAppStatus() {
                return appStatus;
            }

            public String getMessage() {
                return message;
            }

            public String getStatus() {
                return status;
            }

            public void setAppStatus(List<Object> appStatus) {
                this.appStatus = appStatus;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }



        public class Record implements Serializable {

            @Expose
            @SerializedName("ActionTaken")
            private String actionTaken;
            @Expose
            @SerializedName("Comments")
            private String comments;
            /**
             * Boxed Integer so an absent EmployeeId stays null, and unboxing it to int then throws
             * NullPointerException. A JSON value with a fraction, such as 12.5, cannot be read as
             * Integer and fails the whole parse.
             */
            @Expose
            @SerializedName("EmployeeId")
            private Integer employeeId;
            @Expose
            @SerializedName("EmployeeName")
            private String employeeName;
            @Expose
            @SerializedName("Id")
            private Integer id;
            /**
             * Kept as the server's raw text; nothing here parses or checks the date format.
             */
            @Expose
            @SerializedName("IncidentDate")
            private String incidentDate;
            @Expose
            @SerializedName("IncidentType")
            private String incidentType;
            @Expose
            @SerializedName("IsLetterIssued")
            private Boolean isLetterIssued;
            @Expose
            @SerializedName("ManagerId")
            private Integer managerId;
            @Expose
            @SerializedName("ManagerName")
            private String managerName;
            @Expose
            @SerializedName("Notes")
            private String notes;
            @Expose
            @SerializedName("SignatureURL")
            private String signatureURL;

            public String getActionTaken() {
                return actionTaken;
            }

            public String getComments() {
                return comments;
            }

            public Integer getEmployeeId() {
                return employeeId;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public Integer getId() {
                return id;
            }

            public String getIncidentDate() {
                return incidentDate;
            }

            public String getIncidentType() {
                return incidentType;
            }

            /**
             * Returns a boxed Boolean that is null when IsLetterIssued was absent, so using it
             * directly in an if statement throws NullPointerException.
             * Boolean.TRUE.equals(getIsLetterIssued()) treats null as false.
             */
            public Boolean getIsLetterIssued() {
                return isLetterIssued;
            }

            public Integer getManagerId() {
                return managerId;
            }

            public String getManagerName() {
                return managerName;
            }

            public String getNotes() {
                return notes;
            }

            public String getSignatureURL() {
                return signatureURL;
            }

            public void setActionTaken(String actionTaken) {
                this.actionTaken = actionTaken;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setEmployeeId(Integer employeeId) {
                this.employeeId = employeeId;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIncidentDate(String incidentDate) {
                this.incidentDate = incidentDate;
            }

            public void setIncidentType(String incidentType) {
                this.incidentType = incidentType;
            }

            public void setIsLetterIssued(Boolean isLetterIssued) {
                this.isLetterIssued = isLetterIssued;
            }

            public void setManagerId(Integer managerId) {
                this.managerId = managerId;
            }

            public void setManagerName(String managerName) {
                this.managerName = managerName;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public void setSignatureURL(String signatureURL) {
                this.signatureURL = signatureURL;
            }

        }
    }
}
