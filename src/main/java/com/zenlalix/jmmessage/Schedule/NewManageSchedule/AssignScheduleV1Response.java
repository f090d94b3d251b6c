/*
 * Gson data model for the schedule assignment response. The top-level key
 * AssignSchedule_ScheduleV1Result fills an AssignScheduleScheduleV1Result, which carries the
 * employee list and a ResultStatus holding AppStatus, Message and Status. Each field is bound by
 * its SerializedName key. Expose marks every field, so they all still map when Gson is built to
 * skip fields that lack it.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignScheduleV1Response {

    @SerializedName("AssignSchedule_ScheduleV1Result")
    @Expose
    private AssignScheduleScheduleV1Result assignScheduleScheduleV1Result;

    public AssignScheduleScheduleV1Result getAssignScheduleScheduleV1Result() {
        return assignScheduleScheduleV1Result;
    }

    public void setAssignScheduleScheduleV1Result(AssignScheduleScheduleV1Result assignScheduleScheduleV1Result) {
        this.assignScheduleScheduleV1Result = assignScheduleScheduleV1Result;
    }

    public class AssignScheduleScheduleV1Result {

        @SerializedName("EmployeeList")
        @Expose
        private List<Object> employeeList = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public List<Object> getEmployeeList() {
            return employeeList;
        }

        public void setEmployeeList(List<Object> employeeList) {
            this.employeeList = employeeList;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public class ResultStatus {

            @SerializedName("AppStatus")
            @Expose
            private List<Object> appStatus = null;
            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("Status")
            @Expose
            private String status;

            public List<Object> getAppStatus() {
                return appStatus;
            }

            public void setAppStatus(List<Object> appStatus) {
                this.appStatus = appStatus;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }

    }
}
