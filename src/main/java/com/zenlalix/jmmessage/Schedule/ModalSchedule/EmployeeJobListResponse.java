/*
 * Models a JSON reply whose top key wraps a list of Text/Value string records and a result status.
 * A caller goes through getGetJobClassificationCatrgoryListByEmployeeResult() and then
 * getRecords() or getResultStatus(); each level is null when its key is missing, and records stays
 * null rather than empty.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployeeJobListResponse implements Serializable {

    /**
     * The annotation string must match the server's key character for character, or the whole
     * result stays null.
     */
    @Expose
    @SerializedName("GetJobClassificationCatrgoryListByEmployeeResult")
    private GetJobClassificationCatrgoryListByEmployeeResult getJobClassificationCatrgoryListByEmployeeResult;

    public GetJobClassificationCatrgoryListByEmployeeResult getGetJobClassificationCatrgoryListByEmployeeResult() {
        return getJobClassificationCatrgoryListByEmployeeResult;
    }

    public void setGetJobClassificationCatrgoryListByEmployeeResult(GetJobClassificationCatrgoryListByEmployeeResult getJobClassificationCatrgoryListByEmployeeResult) {
        this.getJobClassificationCatrgoryListByEmployeeResult = getJobClassificationCatrgoryListByEmployeeResult;
    }

    /**
     * Its ResultStatus and Record are inner classes of this one and are different types from the
     * same-named classes in the other replies.
     */
    public class GetJobClassificationCatrgoryListByEmployeeResult implements Serializable {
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

        public class ResultStatus implements Serializable {
            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;
            /**
             * Message and Status are typed Object here, unlike the String fields of the other
             * status classes, so Gson stores whatever JSON type arrives: a string stays a String,
             * but 1 becomes the Double 1.0, so check the type before casting.
             */
            @Expose
            @SerializedName("Message")
            private Object message;
            @Expose
            @SerializedName("Status")
            private Object status;

            public List<Object> getAppStatus() {
                return appStatus;
            }

            public Object getMessage() {
                return message;
            }

            public Object getStatus() {
                return status;
            }

            public void setAppStatus(List<Object> appStatus) {
                this.appStatus = appStatus;
            }

            public void setMessage(Object message) {
                this.message = message;
            }

            public void setStatus(Object status) {
                this.status = status;
            }
        }


        /**
         * Both values are strings; if the server sends a number, Gson reads it as its text, so 12
         * becomes "12".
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

    }

}
