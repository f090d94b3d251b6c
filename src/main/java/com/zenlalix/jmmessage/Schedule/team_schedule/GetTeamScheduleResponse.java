/*
 * Gson model for the team schedule list response: a wrapper holds a result with a ResultStatus and
 * a list of Record summaries, one per scheduled shift. TeamScheduleAdapter shows one row per
 * Record and, on a tap, passes that Record's groupid to an OnListClickListener. The Record type
 * has no employee data; employees appear in the detail response's Records.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTeamScheduleResponse {


    /**
     * Filled from the top-level "GetTeamScheduleListResult" key; null when the server omits it.
     */
    @SerializedName("GetTeamScheduleListResult")
    @Expose
    private GetTeamScheduleListResult getTeamScheduleListResult;

    public GetTeamScheduleListResult getGetTeamScheduleListResult() {
        return getTeamScheduleListResult;
    }

    public void setGetTeamScheduleListResult(GetTeamScheduleListResult getTeamScheduleListResult) {
        this.getTeamScheduleListResult = getTeamScheduleListResult;
    }




    /**
     * Wraps the outcome status and the shift summaries returned by the list call.
     */
    public class GetTeamScheduleListResult {

        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;
        /**
         * A JSON array here; each element becomes one row in TeamScheduleAdapter in list order,
         * and the field stays null when the key is absent.
         */
        @SerializedName("records")
        @Expose
        private List<Record> records = null;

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
         * Summary of one shift: client, customer, date, start and end times, clock-in flag and
         * group id.
         */
        public class Record {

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
            /**
             * Value TeamScheduleAdapter hands to OnListClickListener when this record's row is
             * tapped.
             */
            @SerializedName("groupid")
            @Expose
            private Integer groupid;
            @SerializedName("id")
            @Expose
            private Integer id;
            /**
             * Boxed Boolean; TeamScheduleAdapter shows its status label only when this is true.
             */
            @SerializedName("isclockedin")
            @Expose
            private Boolean isclockedin;
            /**
             * Shown as-is in the row; no date parsing is done on it.
             */
            @SerializedName("scheduledate")
            @Expose
            private String scheduledate;
            /**
             * Start and end times are also displayed verbatim after the scheduled-in and
             * scheduled-out labels.
             */
            @SerializedName("starttime")
            @Expose
            private String starttime;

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

        }


        /**
         * Separate copy of the status shape with capitalised JSON keys, scoped to this response
         * type.
         */
        public class ResultStatus {

            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("Status")
            @Expose
            private String status;
            /**
             * Gson fills these Object elements with generic values (Double for numbers, maps for
             * objects).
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
