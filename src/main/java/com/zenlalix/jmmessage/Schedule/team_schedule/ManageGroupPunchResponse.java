/*
 * Gson model for the group punch response: a wrapper holds a result with its own message, a
 * ResultStatus and a list of Record entries. Each Record pairs an employee id with a punch id and
 * a punch type string. ResultStatus has the same shape as in the schedule responses but is
 * declared again here as its own nested type.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageGroupPunchResponse {


    /**
     * Filled from the top-level "ManageGroupPunchResult" key; null when that key is absent.
     */
    @SerializedName("ManageGroupPunchResult")
    @Expose
    private ManageGroupPunchResult manageGroupPunchResult;

    public ManageGroupPunchResult getManageGroupPunchResult() {
        return manageGroupPunchResult;
    }

    public void setManageGroupPunchResult(ManageGroupPunchResult manageGroupPunchResult) {
        this.manageGroupPunchResult = manageGroupPunchResult;
    }


    public class ManageGroupPunchResult {

        /**
         * Read from lowercase "message", a different key from ResultStatus's "Message", because
         * Gson matches names case-sensitively.
         */
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;
        /**
         * One entry per punched employee; stays null when the key is missing.
         */
        @SerializedName("records")
        @Expose
        private List<Record> records = null;


        public String getMessage() {
            return message;
        }

        public List<Record> getRecords() {
            return records;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * Outcome status for the punch call, with capitalised JSON keys.
         */
        public class ResultStatus {

            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("Status")
            @Expose
            private String status;
            /**
             * Elements are typed Object, so JSON numbers arrive as Double and objects as maps.
             */
            @SerializedName("AppStatus")
            @Expose
            private List<Object> appStatus = null;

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

        /**
         * Result of the punch for one employee.
         */
        public class Record {

            @SerializedName("employeeid")
            @Expose
            private Integer employeeid;
            @SerializedName("punchid")
            @Expose
            private Integer punchid;
            /**
             * Kept as the raw string sent by the server; no mapping to fixed values is done here.
             */
            @SerializedName("punchtype")
            @Expose
            private String punchtype;

            public Integer getEmployeeid() {
                return employeeid;
            }

            public Integer getPunchid() {
                return punchid;
            }

            public String getPunchtype() {
                return punchtype;
            }

            public void setEmployeeid(Integer employeeid) {
                this.employeeid = employeeid;
            }

            public void setPunchid(Integer punchid) {
                this.punchid = punchid;
            }

            public void setPunchtype(String punchtype) {
                this.punchtype = punchtype;
            }

        }

    }
}
