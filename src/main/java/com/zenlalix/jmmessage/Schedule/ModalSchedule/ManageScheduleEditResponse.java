package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a nested object also writes each enclosing instance, so this class has to
 * stay Serializable along with its inner classes. No serialVersionUID is declared, so one is
 * computed from the class shape. Adding, removing or retyping a field then makes previously
 * serialized instances fail to load with InvalidClassException.
 */
public class ManageScheduleEditResponse implements Serializable {
    /**
     * This is a non-static inner class, so each instance keeps a hidden reference to its
     * ManageScheduleEditResponse. Code outside must create it as outer.new
     * GetManageSchedulesScheduleResult().
     */
    public class GetManageSchedulesScheduleResult implements Serializable {
        /**
         * Also non-static, so a Records instance is bound to a GetManageSchedulesScheduleResult.
         * Serializing it writes that instance and its own enclosing object too.
         */
        public class Records implements Serializable {

            /**
             * The fields declared as Object (actualduration, actualtimein, actualtimeout,
             * deactivationDate, employeetimecardId, jobClass, workOrderID) hold whatever value was
             * set. Check the runtime type before casting.
             */
            @a
            @c_2("actualduration")
            private Object actualduration;
            @a
            @c_2("actualtimein")
            private Object actualtimein;
            @a
            @c_2("actualtimeout")
            private Object actualtimeout;
            /**
             * Starts null and stays null until set, so check for null before iterating.
             */
            @a
            @c_2("AssignedEmployeeList")
            private List<AssignedEmployeeList> assignedEmployeeList = null;
            @a
            @c_2("Client_id")
            private String clientId;
            @a
            @c_2("ClientName")
            private String clientName;
            @a
            @c_2("CreateDate")
            private String createDate;
            @a
            @c_2("CustomerId")
            private String customerId;
            @a
            @c_2("CustomerName")
            private String customerName;
            @a
            @c_2("datetimein")
            private String datetimein;
            @a
            @c_2("datetimeout")
            private String datetimeout;
            @a
            @c_2("DeactivationDate")
            private Object deactivationDate;
            @a
            @c_2("duration")
            private String duration;
            /**
             * employeeid is a String here but an Integer in AssignedEmployeeList, so matching a
             * record to an assigned employee needs a conversion.
             */
            @a
            @c_2("employeeid")
            private String employeeid;
            @a
            @c_2("employeeName")
            private String employeeName;
            @a
            @c_2("Employeetimecard_id")
            private Object employeetimecardId;
            /**
             * A primitive double defaults to 0.0 when never set. An absent rate and a zero rate
             * therefore look the same, unlike the nullable wrapper fields.
             */
            @a
            @c_2("FlatRate")
            private double flatRate;
            @a
            @c_2("fromdate")
            private String fromdate;
            @a
            @c_2("GroupScheduleId")
            private Integer groupScheduleId;
            @a
            @c_2("Id")
            private String id;
            /**
             * The Is... flags declared as String hold text, not booleans, so test them by
             * comparing strings. Only isFlatRate, isRounding, isTeamSchedule and isOpenSchedule
             * are Boolean.
             */
            @a
            @c_2("IsActive")
            private String isActive;
            @a
            @c_2("IsCustomInAlert")
            private String isCustomInAlert;
            @a
            @c_2("IsCustomOutAlert")
            private String isCustomOutAlert;
            @a
            @c_2("IsEarlyOut")
            private String isEarlyOut;
            @a
            @c_2("IsEarlyOutAlertSent")
            private String isEarlyOutAlertSent;
            /**
             * Boolean and Integer wrapper fields stay null until set. Unboxing one into boolean or
             * int while it is null throws NullPointerException.
             */
            @a
            @c_2("IsFlatRate")
            private Boolean isFlatRate;
            @a
            @c_2("IsInMissing")
            private String isInMissing;
            @a
            @c_2("IsInMissingAlertSent")
            private String isInMissingAlertSent;
            @a
            @c_2("IsLateIn")
            private String isLateIn;
            @a
            @c_2("IsLateInAlert")
            private String isLateInAlert;
            @a
            @c_2("IsLateInAlertSent")
            private String isLateInAlertSent;
            @a
            @c_2("IsLateOutAlert")
            private String isLateOutAlert;
            @a
            @c_2("IsOutMissing")
            private String isOutMissing;
            @a
            @c_2("IsOutMissingAlertSent")
            private String isOutMissingAlertSent;
            @a
            @c_2("IsRounding")
            private Boolean isRounding;
            @a
            @c_2("IsTeamSchedule")
            private Boolean isTeamSchedule;
            @a
            @c_2("JobClass")
            private Object jobClass;
            @a
            @c_2("JobClassID")
            private Integer jobClassID;
            @a
            @c_2("LateInDuration")
            private String lateInDuration;
            @a
            @c_2("LateOutDuration")
            private String lateOutDuration;
            @a
            @c_2("ModalId")
            private String modalId;
            @a
            @c_2("note")
            private String note;
            /**
             * The accessors for this field are getOpenSchedule and setOpenSchedule, without the Is
             * prefix that the other flag accessors carry.
             */
            @a
            @c_2("IsOpenSchedule")
            private Boolean isOpenSchedule;
            @a
            @c_2("RoundDown")
            private Integer roundDown;
            @a
            @c_2("RoundUp")
            private Integer roundUp;
            @a
            @c_2("timein")
            private String timein;
            @a
            @c_2("timeout")
            private String timeout;
            @a
            @c_2("todate")
            private String todate;
            @a
            @c_2("UpdateDate")
            private String updateDate;
            @a
            @c_2("WorkOrderID")
            private Object workOrderID;

            /**
             * Inner to Records, so each entry holds a reference to the Records it was created
             * from. Serializing an entry writes that Records as well.
             */
            public class AssignedEmployeeList implements Serializable {

                @a
                @c_2("employeeid")
                private Integer employeeid;
                @a
                @c_2("employeename")
                private String employeename;
                @a
                @c_2("isdeleted")
                private Boolean isdeleted;
                /**
                 * Public and unannotated, unlike its neighbours, so it can be set directly or
                 * through setJobList. When an entry is serialized, every element here must be
                 * Serializable, or writeObject throws NotSerializableException.
                 */
                public List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> jobList;
                @a
                @c_2("jobclassid")
                private Integer jobclassid;
                @a
                @c_2("jobclassname")
                private String jobclassname;
                @a
                @c_2("shiftid")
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
             * Returns the stored list itself, so changes made through it show up in this Records.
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

            /**
             * Returns the String form; AssignedEmployeeList.getEmployeeid returns an Integer.
             */
            public String getEmployeeid() {
                return employeeid;
            }

            public Object getEmployeetimecardId() {
                return employeetimecardId;
            }

            /**
             * Returns 0.0 when the rate was never set.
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

            /**
             * Null when never set; Boolean.TRUE.equals(getIsFlatRate()) avoids an unboxing
             * NullPointerException.
             */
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
             * Named without the Is prefix; returns null when never set.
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
             * Keeps the caller's list rather than a copy, so later changes to that list show up
             * here.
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
             * The element type is Object, so check each entry's type before use. The list starts
             * null.
             */
            @a
            @c_2("AppStatus")
            private List<Object> appStatus = null;
            @a
            @c_2("Message")
            private String message;
            @a
            @c_2("Status")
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
         * Both fields start null until set, so check before dereferencing getRecords() or
         * getResultStatus(). Records is a single object here, not a list.
         */
        @a
        @c_2("records")
        private Records records;
        @a
        @c_2("resultStatus")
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
     * The only field of the top-level object. It is null until set, so every path into the nested
     * data starts with a null check here.
     */
    @a
    @c_2("GetManageSchedules_ScheduleResult")
    private GetManageSchedulesScheduleResult getManageSchedulesScheduleResult;

    public GetManageSchedulesScheduleResult getGetManageSchedulesScheduleResult() {
        return getManageSchedulesScheduleResult;
    }

    public void setGetManageSchedulesScheduleResult(GetManageSchedulesScheduleResult getManageSchedulesScheduleResult) {
        this.getManageSchedulesScheduleResult = getManageSchedulesScheduleResult;
    }

}
