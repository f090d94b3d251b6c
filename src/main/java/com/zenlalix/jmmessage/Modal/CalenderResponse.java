/*
 * Gson model for a schedule dashboard reply. The top object holds one result under the key
 * ScheduleDashboard_ScheduleResult, and that result holds a list of Record entries plus a
 * ResultStatus. Each Record pairs a date string with a list of Data items, one per schedule entry,
 * with employee, client, times, rate, flags and late durations. The nested levels are non-static
 * inner classes that each implement Serializable. Java serialization of an inner object therefore
 * also writes its enclosing object. The classes only store values through getters and setters and
 * run no other logic.
 */
package com.zenlalix.jmmessage.Modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalenderResponse implements Serializable {
    @SerializedName("ScheduleDashboard_ScheduleResult")
    @Expose
    private ScheduleDashboardScheduleResult scheduleDashboardScheduleResult;

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this
     * response.
     */
    public ScheduleDashboardScheduleResult getScheduleDashboardScheduleResult() {
        return scheduleDashboardScheduleResult;
    }

    public void setScheduleDashboardScheduleResult(ScheduleDashboardScheduleResult scheduleDashboardScheduleResult) {
        this.scheduleDashboardScheduleResult = scheduleDashboardScheduleResult;
    }

    /**
     * Because this class is an inner class, Java code that creates it directly needs an outer
     * instance, as in response.new ScheduleDashboardScheduleResult(). Record and Data have the
     * same need one level down.
     */
    public class ScheduleDashboardScheduleResult implements Serializable {

        /**
         * Starts as null rather than an empty list, so getRecords returns null when the reply has
         * no records key and callers must check before iterating.
         */
        @SerializedName("records")
        @Expose
        private List<Record> records = null;
        /**
         * Left null until deserialization or setResultStatus fills it, unlike the result classes
         * here that create ResultStatus eagerly.
         */
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus ;

        /**
         * Returns the live list, so adding to it changes this result, and setRecords replaces the
         * list wholesale.
         */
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
         * Groups the Data items under one date string, which is kept as received and never parsed.
         */
        public class Record implements Serializable {

            /**
             * Null by default like records, so a Record whose JSON omits datas returns null from
             * getDatas.
             */
            @SerializedName("datas")
            @Expose
            private List<Data> datas = null;
            @SerializedName("date")
            @Expose
            private String date;

            public List<Data> getDatas() {
                return datas;
            }

            public String getDate() {
                return date;
            }

            public void setDatas(List<Data> datas) {
                this.datas = datas;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Every field except flatRate is a String or a boxed type, so any key missing from the
             * reply leaves its field null.
             */
            public class Data implements Serializable {

                /**
                 * Both the combined date-time values and the separate time and date values are
                 * strings, and none of them is parsed or checked against the others.
                 */
                @SerializedName("datetimein")
                @Expose
                private String datetimein;
                @SerializedName("datetimeout")
                @Expose
                private String datetimeout;
                @SerializedName("employeeid")
                @Expose
                private Integer employeeid;
                @SerializedName("employeename")
                @Expose
                private String employeename;
                @SerializedName("fromdate")
                @Expose
                private String fromdate;
                /**
                 * The keys mix lowercase and capitalized forms, such as Id and FlatRate. A field
                 * can be renamed freely, but the SerializedName string must match the reply
                 * exactly.
                 */
                @SerializedName("Id")
                @Expose
                private Integer id;
                @SerializedName("scheduletype")
                @Expose
                private String scheduletype;
                @SerializedName("timein")
                @Expose
                private String timein;
                @SerializedName("timeout")
                @Expose
                private String timeout;
                @SerializedName("clientid")
                @Expose
                private Integer clientid;
                @SerializedName("clientname")
                @Expose
                private String clientname;
                /**
                 * Because this is a primitive double, a missing FlatRate reads as 0.0, not null,
                 * so a zero rate and an absent one look the same.
                 */
                @SerializedName("FlatRate")
                @Expose
                private double flatRate;
                /**
                 * The four flags are Boolean objects, so a condition such as if
                 * (d.getIsPublished()) throws NullPointerException when the key was missing.
                 */
                @SerializedName("IsFlatRate")
                @Expose
                private Boolean isFlatRate;
                @SerializedName("IsOpenSchedule")
                @Expose
                private Boolean isOpenSchedule;
                @SerializedName("IsTeamSchedule")
                @Expose
                private Boolean isTeamSchedule;
                @SerializedName("IsPublished")
                @Expose
                private Boolean isPublished;
                /**
                 * Both durations are boxed Integers that hold null when absent, and their unit is
                 * not fixed by this class.
                 */
                @SerializedName("LateInDuration")
                @Expose
                private Integer lateInDuration;
                @SerializedName("LateOutDuration")
                @Expose
                private Integer lateOutDuration;

                public Integer getClientid() {
                    return clientid;
                }

                public String getClientname() {
                    return clientname;
                }

                public String getDatetimein() {
                    return datetimein;
                }

                public String getDatetimeout() {
                    return datetimeout;
                }

                public Integer getEmployeeid() {
                    return employeeid;
                }

                public String getEmployeename() {
                    return employeename;
                }

                public double getFlatRate() {
                    return flatRate;
                }

                public String getFromdate() {
                    return fromdate;
                }

                public Integer getId() {
                    return id;
                }

                public Boolean getIsFlatRate() {
                    return isFlatRate;
                }

                public Boolean getIsOpenSchedule() {
                    return isOpenSchedule;
                }

                public Boolean getIsPublished() {
                    return isPublished;
                }

                public Boolean getIsTeamSchedule() {
                    return isTeamSchedule;
                }

                public Integer getLateInDuration() {
                    return lateInDuration;
                }

                public Integer getLateOutDuration() {
                    return lateOutDuration;
                }

                public String getScheduletype() {
                    return scheduletype;
                }

                public String getTimein() {
                    return timein;
                }

                public String getTimeout() {
                    return timeout;
                }

                /**
                 * The setters only store the value they are given, and nothing checks ranges or
                 * keeps datetimein and datetimeout consistent.
                 */
                public void setClientid(Integer clientid) {
                    this.clientid = clientid;
                }

                public void setClientname(String clientname) {
                    this.clientname = clientname;
                }

                public void setDatetimein(String datetimein) {
                    this.datetimein = datetimein;
                }

                public void setDatetimeout(String datetimeout) {
                    this.datetimeout = datetimeout;
                }

                public void setEmployeeid(Integer employeeid) {
                    this.employeeid = employeeid;
                }

                public void setEmployeename(String employeename) {
                    this.employeename = employeename;
                }

                /**
                 * Because this setter takes a primitive, it can never give flatRate a null-like
                 * absent state.
                 */
                public void setFlatRate(double flatRate) {
                    this.flatRate = flatRate;
                }

                public void setFromdate(String fromdate) {
                    this.fromdate = fromdate;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIsFlatRate(Boolean isFlatRate) {
                    this.isFlatRate = isFlatRate;
                }

                public void setIsOpenSchedule(Boolean isOpenSchedule) {
                    this.isOpenSchedule = isOpenSchedule;
                }

                public void setIsPublished(Boolean isPublished) {
                    this.isPublished = isPublished;
                }

                public void setIsTeamSchedule(Boolean isTeamSchedule) {
                    this.isTeamSchedule = isTeamSchedule;
                }

                public void setLateInDuration(Integer lateInDuration) {
                    this.lateInDuration = lateInDuration;
                }

                public void setLateOutDuration(Integer lateOutDuration) {
                    this.lateOutDuration = lateOutDuration;
                }

                public void setScheduletype(String scheduletype) {
                    this.scheduletype = scheduletype;
                }

                public void setTimein(String timein) {
                    this.timein = timein;
                }

                public void setTimeout(String timeout) {
                    this.timeout = timeout;
                }

            }

        }

    }
}
