/*
 * Models a JSON reply whose top key "GetJobClassByClientIDResult" wraps a list of Text/Value
 * string records and a result status with String Message and Status. A caller reads
 * getGetJobClassByClientIDResult() and then getRecords() or getResultStatus(); each level is null
 * when its key is missing, and records stays null rather than empty.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JobClassByClientIdResponse implements Serializable {

    /**
     * The annotation string must equal the server's key exactly; a mismatch leaves the whole
     * result null and raises no error.
     */
    @Expose
    @SerializedName("GetJobClassByClientIDResult")
    private GetJobClassByClientIDResult getJobClassByClientIDResult;

    public GetJobClassByClientIDResult getGetJobClassByClientIDResult() {
        return getJobClassByClientIDResult;
    }

    public void setGetJobClassByClientIDResult(GetJobClassByClientIDResult getJobClassByClientIDResult) {
        this.getJobClassByClientIDResult = getJobClassByClientIDResult;
    }

    /**
     * An inner class, so its Record and ResultStatus are scoped to it and cannot be swapped for
     * the same-named classes of EmployeeJobListResponse.
     */
    public class GetJobClassByClientIDResult implements Serializable {
        @Expose
        @SerializedName("records")
        private List<Record> records = null;

        @Expose
        @SerializedName("resultStatus")
        private ResultStatus resultStatus;

        public List<Record> getRecords() {
            return records;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }


        /**
         * One Text/Value pair per entry; a numeric JSON value still lands here as its text, so 7
         * becomes "7".
         */
        public class Record implements Serializable {
            @Expose
            @SerializedName("Text")
            private String text;
            @Expose
            @SerializedName("Value")
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
        /**
         * A distinct type from EmployeeJobListResponse's ResultStatus and from
         * com.zenlalix.jmmessage.Modal.ResultStatus. A value of one cannot be assigned to another.
         */
        public class ResultStatus implements Serializable {

            /**
             * AppStatus items are typed Object, so each one arrives as whatever JSON value the
             * server sends, such as a map or a Double.
             */
            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;
            @Expose
            @SerializedName("Message")
            private String message;
            /**
             * Message and Status are String here, whereas the matching fields in
             * EmployeeJobListResponse are Object.
             */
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
    }


}
