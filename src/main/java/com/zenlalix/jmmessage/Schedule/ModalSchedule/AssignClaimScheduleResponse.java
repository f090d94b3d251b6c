/*
 * Models a JSON reply whose single top key, "AssignClaimSchedule_ScheduleResult", wraps a
 * resultStatus object with an AppStatus list and Message and Status strings. A caller reads
 * getAssignClaimScheduleScheduleResult(), then getResultStatus(), then status or message, and any
 * step returns null when its key is missing.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssignClaimScheduleResponse implements Serializable {

    @Expose
    @SerializedName("AssignClaimSchedule_ScheduleResult")
    private AssignClaimScheduleScheduleResult assignClaimScheduleScheduleResult;

    public AssignClaimScheduleScheduleResult getAssignClaimScheduleScheduleResult() {
        return assignClaimScheduleScheduleResult;
    }

    public void setAssignClaimScheduleScheduleResult(AssignClaimScheduleScheduleResult assignClaimScheduleScheduleResult) {
        this.assignClaimScheduleScheduleResult = assignClaimScheduleScheduleResult;
    }

    /**
     * Its nested ResultStatus belongs to this class alone and is a different type from
     * com.zenlalix.jmmessage.Modal.ResultStatus, which other replies in this package use.
     */
    public class AssignClaimScheduleScheduleResult implements Serializable
    {
        @Expose
        @SerializedName("resultStatus")
        private ResultStatus resultStatus;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public class ResultStatus implements Serializable
        {
            /**
             * Items are typed Object, so Gson stores each one as whatever JSON value arrives, such
             * as a map for an object or a Double for a number.
             */
            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;

            @Expose
            @SerializedName("Message")
            private String message;

            /**
             * Kept as the raw string the server sends; nothing here maps it to fixed values.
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
