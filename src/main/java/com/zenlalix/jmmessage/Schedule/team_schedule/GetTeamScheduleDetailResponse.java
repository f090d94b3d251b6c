/*
 * Gson model for the team schedule detail response: a top-level wrapper holds one result, which
 * pairs a single Records object with a ResultStatus carrying the server's message and status text.
 * Records describes one scheduled shift (client, customer, date, times, clock-in flags) and its
 * Employee list. Each Employee carries the id of its current job class and the Jobclassrecord
 * options it may switch to. TeamEmpListAdapter shows these employees one per row, fills a spinner
 * from each employee's options and writes the user's choice back through setJobclassid.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTeamScheduleDetailResponse {


    /**
     * Gson fills this from the top-level "GetTeamScheduleDetailResult" key; when that key is
     * missing it stays null, so callers must check it before reaching records or resultStatus.
     */
    @SerializedName("GetTeamScheduleDetailResult")
    @Expose
    private GetTeamScheduleDetailResult getTeamScheduleDetailResult;

    public GetTeamScheduleDetailResult getGetTeamScheduleDetailResult() {
        return getTeamScheduleDetailResult;
    }

    public void setGetTeamScheduleDetailResult(GetTeamScheduleDetailResult getTeamScheduleDetailResult) {
        this.getTeamScheduleDetailResult = getTeamScheduleDetailResult;
    }


    /**
     * Here "records" is a single JSON object, unlike the list response where it is an array; Gson
     * fails with a type mismatch if the shape sent differs from the declared field type.
     */
    public class GetTeamScheduleDetailResult {

        @SerializedName("records")
        @Expose
        private Records records;
        /**
         * Holds the server's outcome text for the call, separate from the schedule data in
         * records.
         */
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public Records getRecords() {
            return records;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setRecords(Records records) {
            this.records = records;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * One scheduled shift: the same fields as the list response's Record, plus actualtime_in
         * and the employees assigned to it.
         */
        public class Records {

            /**
             * Kept as the raw string from the server; nothing here parses or formats it.
             */
            @SerializedName("actualtime_in")
            @Expose
            private String actualtimeIn;
            @SerializedName("clientid")
            @Expose
            private Integer clientid;
            @SerializedName("clientname")
            @Expose
            private String clientname;
            @SerializedName("customerid")
            @Expose
            private Integer customerid;
            @SerializedName("customername")
            @Expose
            private String customername;
            @SerializedName("endtime")
            @Expose
            private String endtime;
            @SerializedName("groupid")
            @Expose
            private Integer groupid;
            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("isclockedin")
            @Expose
            private Boolean isclockedin;
            /**
             * Date and times stay strings exactly as sent, so any parsing or reformatting is up to
             * the code that shows them.
             */
            @SerializedName("scheduledate")
            @Expose
            private String scheduledate;
            @SerializedName("starttime")
            @Expose
            private String starttime;
            /**
             * TeamEmpListAdapter indexes this list by adapter position, so its order is the row
             * order; stays null when the key is absent.
             */
            @SerializedName("employees")
            @Expose
            private List<Employee> employees = null;

            public String getActualtimeIn() {
                return actualtimeIn;
            }

            public Integer getClientid() {
                return clientid;
            }

            public String getClientname() {
                return clientname;
            }

            public Integer getCustomerid() {
                return customerid;
            }

            public String getCustomername() {
                return customername;
            }

            public List<Employee> getEmployees() {
                return employees;
            }

            public String getEndtime() {
                return endtime;
            }

            public Integer getGroupid() {
                return groupid;
            }

            public Integer getId() {
                return id;
            }

            public Boolean getIsclockedin() {
                return isclockedin;
            }

            public String getScheduledate() {
                return scheduledate;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setActualtimeIn(String actualtimeIn) {
                this.actualtimeIn = actualtimeIn;
            }

            public void setClientid(Integer clientid) {
                this.clientid = clientid;
            }

            public void setClientname(String clientname) {
                this.clientname = clientname;
            }

            public void setCustomerid(Integer customerid) {
                this.customerid = customerid;
            }

            public void setCustomername(String customername) {
                this.customername = customername;
            }

            public void setEmployees(List<Employee> employees) {
                this.employees = employees;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setGroupid(Integer groupid) {
                this.groupid = groupid;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsclockedin(Boolean isclockedin) {
                this.isclockedin = isclockedin;
            }

            public void setScheduledate(String scheduledate) {
                this.scheduledate = scheduledate;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }



            /**
             * One team member on the shift, with clock-in flags and the job class choices shown in
             * that member's row.
             */
            public class Employee {

                @SerializedName("employeeid")
                @Expose
                private Integer employeeid;
                /**
                 * TeamEmpListAdapter disables the job class spinner when this is true, so a
                 * clocked-in employee's job class cannot be changed from the row.
                 */
                @SerializedName("isclockedin")
                @Expose
                private Boolean isclockedin;
                /**
                 * Picks the row icon in TeamEmpListAdapter when the group is clocked in: true
                 * shows the check, false shows the cross.
                 */
                @SerializedName("isgroupedclockedin")
                @Expose
                private Boolean isgroupedclockedin;
                /**
                 * Id of the currently chosen job class; the row preselects the entry in
                 * jobclassrecords whose id equals it and overwrites it when the user picks another
                 * entry.
                 */
                @SerializedName("jobclassid")
                @Expose
                private Integer jobclassid;
                @SerializedName("name")
                @Expose
                private String name;
                @SerializedName("shiftid")
                @Expose
                private Integer shiftid;
                /**
                 * Options for the row's spinner, in this order: spinner position i stands for
                 * element i, so reordering this list changes which id a selection stores.
                 */
                @SerializedName("jobclassrecords")
                @Expose
                private List<Jobclassrecord> jobclassrecords = null;

                public Integer getEmployeeid() {
                    return employeeid;
                }

                public Boolean getIsclockedin() {
                    return isclockedin;
                }

                public Boolean getIsgroupedclockedin() {
                    return isgroupedclockedin;
                }

                public Integer getJobclassid() {
                    return jobclassid;
                }

                public List<Jobclassrecord> getJobclassrecords() {
                    return jobclassrecords;
                }

                public String getName() {
                    return name;
                }

                public Integer getShiftid() {
                    return shiftid;
                }

                public void setEmployeeid(Integer employeeid) {
                    this.employeeid = employeeid;
                }

                public void setIsclockedin(Boolean isclockedin) {
                    this.isclockedin = isclockedin;
                }

                public void setIsgroupedclockedin(Boolean isgroupedclockedin) {
                    this.isgroupedclockedin = isgroupedclockedin;
                }

                /**
                 * TeamEmpListAdapter calls this from the spinner listener with the id of the
                 * selected Jobclassrecord before notifying OnJobClassSelectListener.
                 */
                public void setJobclassid(Integer jobclassid) {
                    this.jobclassid = jobclassid;
                }

                public void setJobclassrecords(List<Jobclassrecord> jobclassrecords) {
                    this.jobclassrecords = jobclassrecords;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setShiftid(Integer shiftid) {
                    this.shiftid = shiftid;
                }

                /**
                 * An id and display name pair; the name fills the spinner and the id is compared
                 * with and stored into the employee's jobclassid.
                 */
                public class Jobclassrecord {

                    @SerializedName("id")
                    @Expose
                    private Integer id;
                    @SerializedName("name")
                    @Expose
                    private String name;

                    public Integer getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                }

            }

        }

        /**
         * Same JSON shape as the ResultStatus in the other response classes, but a distinct nested
         * type, so instances are not interchangeable between them.
         */
        public class ResultStatus {

            /**
             * JSON keys here are capitalised ("Message", "Status"), and Gson matches names
             * case-sensitively.
             */
            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("Status")
            @Expose
            private String status;
            /**
             * Elements are typed Object, so Gson builds generic values for them: JSON numbers
             * become Double, objects become maps and strings stay strings.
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

    }

}
