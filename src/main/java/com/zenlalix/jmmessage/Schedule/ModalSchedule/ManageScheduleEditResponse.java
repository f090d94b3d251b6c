/*
 * Maps a JSON reply onto nested objects with Gson: the GetManageSchedules_ScheduleResult key holds
 * a wrapper with one Records object and one ResultStatus. Records carries the record's many fields
 * plus a list of AssignedEmployeeList entries, each with an employee id, name, job class and shift
 * id. Gson writes the private fields directly through their @SerializedName keys, so the getters
 * and setters take no part in parsing and only serve callers. Every nested type is a non-static
 * inner class implementing Serializable, so Java serialization of any level also writes the
 * objects that enclose it.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object handed to Gson; its single mapped field holds the wrapper, which is null when the
 * reply lacks that key, so callers check it before going deeper.
 */
public class ManageScheduleEditResponse implements Serializable {
    /**
     * Keeps the payload and the status next to each other under one key; as an inner class each
     * instance holds a hidden reference to its ManageScheduleEditResponse.
     */
    public class GetManageSchedulesScheduleResult implements Serializable {
        /**
         * A single object, not a list: the records key must carry a JSON object, and an array
         * there makes Gson throw JsonSyntaxException.
         */
        public class Records implements Serializable {

            /**
             * Typed Object, so Gson keeps whatever JSON value arrives: null stays null, a string
             * becomes a String, a number becomes a Double (90 becomes 90.0), an object becomes a
             * map and an array a list; check the runtime type before casting.
             */
            @Expose
            @SerializedName("actualduration")
            private Object actualduration;
            /**
             * Same open typing as actualduration; the String fields timein and datetimein hold the
             * other time-in values.
             */
            @Expose
            @SerializedName("actualtimein")
            private Object actualtimein;
            @Expose
            @SerializedName("actualtimeout")
            private Object actualtimeout;
            /**
             * Stays null, not an empty list, when the key is absent or sent as null, so any loop
             * over it needs a null check first.
             */
            @Expose
            @SerializedName("AssignedEmployeeList")
            private List<AssignedEmployeeList> assignedEmployeeList = null;
            /**
             * Gson's String reading also accepts a JSON number and keeps its text, so a Client_id
             * sent as 42 is stored as "42"; the same holds for every String id below.
             */
            @Expose
            @SerializedName("Client_id")
            private String clientId;
            @Expose
            @SerializedName("ClientName")
            private String clientName;
            /**
             * Kept as the raw text the server sends; nothing here parses it, so date handling and
             * its format errors belong to the caller.
             */
            @Expose
            @SerializedName("CreateDate")
            private String createDate;
            @Expose
            @SerializedName("CustomerId")
            private String customerId;
            @Expose
            @SerializedName("CustomerName")
            private String customerName;
            /**
             * datetimein and datetimeout are plain text, unlike the Object-typed actual pair
             * above, so they can be read as String without a type check.
             */
            @Expose
            @SerializedName("datetimein")
            private String datetimein;
            @Expose
            @SerializedName("datetimeout")
            private String datetimeout;
            /**
             * Object-typed like the actual fields: a JSON null leaves it null, while any string
             * value arrives as a String.
             */
            @Expose
            @SerializedName("DeactivationDate")
            private Object deactivationDate;
            /**
             * A String, unlike actualduration, so a numeric JSON value arrives as its text, for
             * example 8 as "8".
             */
            @Expose
            @SerializedName("duration")
            private String duration;
            /**
             * A String here but an Integer in AssignedEmployeeList, so matching the two needs a
             * conversion such as Integer.parseInt, which throws NumberFormatException on
             * non-numeric text.
             */
            @Expose
            @SerializedName("employeeid")
            private String employeeid;
            @Expose
            @SerializedName("employeeName")
            private String employeeName;
            @Expose
            @SerializedName("Employeetimecard_id")
            private Object employeetimecardId;
            /**
             * A primitive double, so it reads 0.0 both when FlatRate is absent and when it is JSON
             * null, because Gson leaves primitive fields at their default on null; a real zero
             * cannot be told apart from a missing value.
             */
            @Expose
            @SerializedName("FlatRate")
            private double flatRate;
            @Expose
            @SerializedName("fromdate")
            private String fromdate;
            /**
             * Integer rather than int, so an absent key leaves null; Gson also accepts a quoted
             * whole number such as "7", but a value like 7.5 or non-numeric text makes parsing
             * fail with JsonSyntaxException.
             */
            @Expose
            @SerializedName("GroupScheduleId")
            private Integer groupScheduleId;
            @Expose
            @SerializedName("Id")
            private String id;
            /**
             * Flags like this are declared String and kept unparsed; a truth test must compare
             * against the exact text the server sends, and null means the key was absent or null.
             */
            @Expose
            @SerializedName("IsActive")
            private String isActive;
            @Expose
            @SerializedName("IsCustomInAlert")
            private String isCustomInAlert;
            @Expose
            @SerializedName("IsCustomOutAlert")
            private String isCustomOutAlert;
            /**
             * Unlike isFlatRate and the other Boolean fields, these Is* flags are Strings; if the
             * server sends a JSON boolean, Gson stores it as the text "true" or "false".
             */
            @Expose
            @SerializedName("IsEarlyOut")
            private String isEarlyOut;
            @Expose
            @SerializedName("IsEarlyOutAlertSent")
            private String isEarlyOutAlertSent;
            /**
             * Boolean wrapper, null when absent; unboxing it in a condition then throws
             * NullPointerException, whereas Boolean.TRUE.equals(getIsFlatRate()) treats null as
             * false.
             */
            @Expose
            @SerializedName("IsFlatRate")
            private Boolean isFlatRate;
            @Expose
            @SerializedName("IsInMissing")
            private String isInMissing;
            @Expose
            @SerializedName("IsInMissingAlertSent")
            private String isInMissingAlertSent;
            @Expose
            @SerializedName("IsLateIn")
            private String isLateIn;
            @Expose
            @SerializedName("IsLateInAlert")
            private String isLateInAlert;
            @Expose
            @SerializedName("IsLateInAlertSent")
            private String isLateInAlertSent;
            @Expose
            @SerializedName("IsLateOutAlert")
            private String isLateOutAlert;
            @Expose
            @SerializedName("IsOutMissing")
            private String isOutMissing;
            @Expose
            @SerializedName("IsOutMissingAlertSent")
            private String isOutMissingAlertSent;
            /**
             * Sits with roundDown and roundUp below; all three are wrappers, so each can be null
             * on its own and none implies the others are set.
             */
            @Expose
            @SerializedName("IsRounding")
            private Boolean isRounding;
            @Expose
            @SerializedName("IsTeamSchedule")
            private Boolean isTeamSchedule;
            /**
             * Object-typed while jobClassID beside it is an Integer, so the class may arrive as
             * text, a number read as Double, or a nested map.
             */
            @Expose
            @SerializedName("JobClass")
            private Object jobClass;
            @Expose
            @SerializedName("JobClassID")
            private Integer jobClassID;
            /**
             * Kept as text like duration, so any arithmetic on it first needs the caller to parse
             * its format.
             */
            @Expose
            @SerializedName("LateInDuration")
            private String lateInDuration;
            @Expose
            @SerializedName("LateOutDuration")
            private String lateOutDuration;
            @Expose
            @SerializedName("ModalId")
            private String modalId;
            @Expose
            @SerializedName("note")
            private String note;
            /**
             * The accessors are getOpenSchedule and setOpenSchedule, without the Is prefix; Gson
             * maps through this field and its IsOpenSchedule key, so renaming the accessors does
             * not change parsing.
             */
            @Expose
            @SerializedName("IsOpenSchedule")
            private Boolean isOpenSchedule;
            /**
             * Integer wrappers, null when absent; unboxing either into an int without a check
             * throws NullPointerException.
             */
            @Expose
            @SerializedName("RoundDown")
            private Integer roundDown;
            @Expose
            @SerializedName("RoundUp")
            private Integer roundUp;
            /**
             * timein and timeout are stored as sent and never parsed here.
             */
            @Expose
            @SerializedName("timein")
            private String timein;
            @Expose
            @SerializedName("timeout")
            private String timeout;
            /**
             * fromdate and todate are text too; nothing here checks that fromdate comes before
             * todate.
             */
            @Expose
            @SerializedName("todate")
            private String todate;
            @Expose
            @SerializedName("UpdateDate")
            private String updateDate;
            /**
             * Object-typed, so a numeric id arrives as Double (12 becomes 12.0) and needs
             * intValue() or similar before use as a whole number.
             */
            @Expose
            @SerializedName("WorkOrderID")
            private Object workOrderID;

            /**
             * One element of assignedEmployeeList, created by Gson for each item of the
             * AssignedEmployeeList JSON array.
             */
            public class AssignedEmployeeList implements Serializable {

                /**
                 * Integer, unlike the String employeeid of Records; a quoted number such as "15"
                 * is still accepted by Gson.
                 */
                @Expose
                @SerializedName("employeeid")
                private Integer employeeid;
                @Expose
                @SerializedName("employeename")
                private String employeename;
                /**
                 * Boolean wrapper, null when the key is absent, so a check should handle null
                 * explicitly rather than unbox it.
                 */
                @Expose
                @SerializedName("isdeleted")
                private Boolean isdeleted;
                public List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> jobList;
                @Expose
                @SerializedName("jobclassid")
                private Integer jobclassid;
                @Expose
                @SerializedName("jobclassname")
                private String jobclassname;
                /**
                 * Integer wrapper, null when the key is absent.
                 */
                @Expose
                @SerializedName("shiftid")
                private Integer shiftid;

                public Integer getEmployeeid() {
                    return employeeid;
                }

                public String getEmployeename() {
                    return employeename;
                }

                public Boolean getIsdeleted() {
                    return isdeleted;
                }

                /**
                 * Returns the field as is, so null until Gson or a caller sets it.
                 */
                public List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> getJobList() {
                    return jobList;
                }

                public Integer getJobclassid() {
                    return jobclassid;
                }

                public String getJobclassname() {
                    return jobclassname;
                }

                public Integer getShiftid() {
                    return shiftid;
                }

                public void setEmployeeid(Integer employeeid) {
                    this.employeeid = employeeid;
                }

                public void setEmployeename(String employeename) {
                    this.employeename = employeename;
                }

                public void setIsdeleted(Boolean isdeleted) {
                    this.isdeleted = isdeleted;
                }

                public void setJobList(List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> jobList) {
                    this.jobList = jobList;
                }

                public void setJobclassid(Integer jobclassid) {
                    this.jobclassid = jobclassid;
                }

                public void setJobclassname(String jobclassname) {
                    this.jobclassname = jobclassname;
                }

                public void setShiftid(Integer shiftid) {
                    this.shiftid = shiftid;
                }

            }

            public Object getActualduration() {
                return actualduration;
            }

            public Object getActualtimein() {
                return actualtimein;
            }

            public Object getActualtimeout() {
                return actualtimeout;
            }

            /**
             * Returns the stored list itself, not a copy, so edits made through it show up in
             * every later call.
             */
            public List<AssignedEmployeeList> getAssignedEmployeeList() {
                return assignedEmployeeList;
            }

            public String getClientId() {
                return clientId;
            }

            public String getClientName() {
                return clientName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getDatetimein() {
                return datetimein;
            }

            public String getDatetimeout() {
                return datetimeout;
            }

            public Object getDeactivationDate() {
                return deactivationDate;
            }

            public String getDuration() {
                return duration;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public String getEmployeeid() {
                return employeeid;
            }

            public Object getEmployeetimecardId() {
                return employeetimecardId;
            }

            /**
             * Returns 0.0 when FlatRate was missing or null.
             */
            public double getFlatRate() {
                return flatRate;
            }

            public String getFromdate() {
                return fromdate;
            }

            public Integer getGroupScheduleId() {
                return groupScheduleId;
            }

            public String getId() {
                return id;
            }

            public String getIsActive() {
                return isActive;
            }

            public String getIsCustomInAlert() {
                return isCustomInAlert;
            }

            public String getIsCustomOutAlert() {
                return isCustomOutAlert;
            }

            public String getIsEarlyOut() {
                return isEarlyOut;
            }

            public String getIsEarlyOutAlertSent() {
                return isEarlyOutAlertSent;
            }

            public Boolean getIsFlatRate() {
                return isFlatRate;
            }

            public String getIsInMissing() {
                return isInMissing;
            }

            public String getIsInMissingAlertSent() {
                return isInMissingAlertSent;
            }

            public String getIsLateIn() {
                return isLateIn;
            }

            public String getIsLateInAlert() {
                return isLateInAlert;
            }

            public String getIsLateInAlertSent() {
                return isLateInAlertSent;
            }

            public String getIsLateOutAlert() {
                return isLateOutAlert;
            }

            public String getIsOutMissing() {
                return isOutMissing;
            }

            public String getIsOutMissingAlertSent() {
                return isOutMissingAlertSent;
            }

            public Boolean getIsRounding() {
                return isRounding;
            }

            public Boolean getIsTeamSchedule() {
                return isTeamSchedule;
            }

            public Object getJobClass() {
                return jobClass;
            }

            public Integer getJobClassID() {
                return jobClassID;
            }

            public String getLateInDuration() {
                return lateInDuration;
            }

            public String getLateOutDuration() {
                return lateOutDuration;
            }

            public String getModalId() {
                return modalId;
            }

            public String getNote() {
                return note;
            }

            /**
             * Reads the isOpenSchedule field; may return null when the key was missing.
             */
            public Boolean getOpenSchedule() {
                return isOpenSchedule;
            }

            public Integer getRoundDown() {
                return roundDown;
            }

            public Integer getRoundUp() {
                return roundUp;
            }

            public String getTimein() {
                return timein;
            }

            public String getTimeout() {
                return timeout;
            }

            public String getTodate() {
                return todate;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public Object getWorkOrderID() {
                return workOrderID;
            }

            public void setActualduration(Object actualduration) {
                this.actualduration = actualduration;
            }

            public void setActualtimein(Object actualtimein) {
                this.actualtimein = actualtimein;
            }

            public void setActualtimeout(Object actualtimeout) {
                this.actualtimeout = actualtimeout;
            }

            /**
             * Stores the caller's list reference without copying, so later changes to that list
             * also change this record.
             */
            public void setAssignedEmployeeList(List<AssignedEmployeeList> assignedEmployeeList) {
                this.assignedEmployeeList = assignedEmployeeList;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setDatetimein(String datetimein) {
                this.datetimein = datetimein;
            }

            public void setDatetimeout(String datetimeout) {
                this.datetimeout = datetimeout;
            }

            public void setDeactivationDate(Object deactivationDate) {
                this.deactivationDate = deactivationDate;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public void setEmployeeid(String employeeid) {
                this.employeeid = employeeid;
            }

            public void setEmployeetimecardId(Object employeetimecardId) {
                this.employeetimecardId = employeetimecardId;
            }

            /**
             * Any double is accepted, including negatives and NaN, since nothing validates it.
             */
            public void setFlatRate(double flatRate) {
                this.flatRate = flatRate;
            }

            public void setFromdate(String fromdate) {
                this.fromdate = fromdate;
            }

            public void setGroupScheduleId(Integer groupScheduleId) {
                this.groupScheduleId = groupScheduleId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsActive(String isActive) {
                this.isActive = isActive;
            }

            public void setIsCustomInAlert(String isCustomInAlert) {
                this.isCustomInAlert = isCustomInAlert;
            }

            public void setIsCustomOutAlert(String isCustomOutAlert) {
                this.isCustomOutAlert = isCustomOutAlert;
            }

            public void setIsEarlyOut(String isEarlyOut) {
                this.isEarlyOut = isEarlyOut;
            }

            public void setIsEarlyOutAlertSent(String isEarlyOutAlertSent) {
                this.isEarlyOutAlertSent = isEarlyOutAlertSent;
            }

            public void setIsFlatRate(Boolean isFlatRate) {
                this.isFlatRate = isFlatRate;
            }

            public void setIsInMissing(String isInMissing) {
                this.isInMissing = isInMissing;
            }

            public void setIsInMissingAlertSent(String isInMissingAlertSent) {
                this.isInMissingAlertSent = isInMissingAlertSent;
            }

            public void setIsLateIn(String isLateIn) {
                this.isLateIn = isLateIn;
            }

            public void setIsLateInAlert(String isLateInAlert) {
                this.isLateInAlert = isLateInAlert;
            }

            public void setIsLateInAlertSent(String isLateInAlertSent) {
                this.isLateInAlertSent = isLateInAlertSent;
            }

            public void setIsLateOutAlert(String isLateOutAlert) {
                this.isLateOutAlert = isLateOutAlert;
            }

            public void setIsOutMissing(String isOutMissing) {
                this.isOutMissing = isOutMissing;
            }

            public void setIsOutMissingAlertSent(String isOutMissingAlertSent) {
                this.isOutMissingAlertSent = isOutMissingAlertSent;
            }

            public void setIsRounding(Boolean isRounding) {
                this.isRounding = isRounding;
            }

            public void setIsTeamSchedule(Boolean isTeamSchedule) {
                this.isTeamSchedule = isTeamSchedule;
            }

            public void setJobClass(Object jobClass) {
                this.jobClass = jobClass;
            }

            public void setJobClassID(Integer jobClassID) {
                this.jobClassID = jobClassID;
            }

            public void setLateInDuration(String lateInDuration) {
                this.lateInDuration = lateInDuration;
            }

            public void setLateOutDuration(String lateOutDuration) {
                this.lateOutDuration = lateOutDuration;
            }

            public void setModalId(String modalId) {
                this.modalId = modalId;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setOpenSchedule(Boolean isOpenSchedule) {
                this.isOpenSchedule = isOpenSchedule;
            }

            public void setRoundDown(Integer roundDown) {
                this.roundDown = roundDown;
            }

            public void setRoundUp(Integer roundUp) {
                this.roundUp = roundUp;
            }

            public void setTimein(String timein) {
                this.timein = timein;
            }

            public void setTimeout(String timeout) {
                this.timeout = timeout;
            }

            public void setTodate(String todate) {
                this.todate = todate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setWorkOrderID(Object workOrderID) {
                this.workOrderID = workOrderID;
            }
        }


        /**
         * Not the same type as com.zenlalix.jmmessage.Modal.ResultStatus used by
         * SyncDownloadMySchedules_ScheduleResult, and the two are not interchangeable. It is also
         * a non-static inner class.
         */
        public class ResultStatus implements Serializable {
            /**
             * Generic list: each element is whatever Gson makes of it, such as a String, a Double
             * or a map; null when the key is absent.
             */
            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;
            @Expose
            @SerializedName("Message")
            private String message;
            /**
             * Kept as text; nothing here interprets it, so a success check compares against the
             * exact string the server returns.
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

        /**
         * null when the records key is absent or null, so getRecords() needs a null check before
         * any field is read.
         */
        @Expose
        @SerializedName("records")
        private Records records;
        /**
         * The simple name ResultStatus here means the nested class declared above, because a
         * member type shadows a same-named type from elsewhere.
         */
        @Expose
        @SerializedName("resultStatus")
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
    }

    /**
     * Gson fills this from the GetManageSchedules_ScheduleResult key; the field name can change
     * freely, but editing that annotation breaks the mapping.
     */
    @Expose
    @SerializedName("GetManageSchedules_ScheduleResult")
    private GetManageSchedulesScheduleResult getManageSchedulesScheduleResult;

    /**
     * A full read is getGetManageSchedulesScheduleResult().getRecords(), and either step can
     * return null.
     */
    public GetManageSchedulesScheduleResult getGetManageSchedulesScheduleResult() {
        return getManageSchedulesScheduleResult;
    }

    public void setGetManageSchedulesScheduleResult(GetManageSchedulesScheduleResult getManageSchedulesScheduleResult) {
        this.getManageSchedulesScheduleResult = getManageSchedulesScheduleResult;
    }

}
