/*
 * Holds the parsed form of one JSON reply as Gson-bound objects, with no logic beyond getters and
 * setters. Gson fills the tree from the top. The root's one field takes the object under
 * GetManageSchedules_ScheduleV1Result, which splits into a records object carrying one schedule's
 * settings and a resultStatus object carrying status text. Inside records, arrays become lists of
 * break rules and of per-employee rows, and each row holds its own list of text/value pairs. Every
 * nested type is a non-static inner class, so creating one by hand in Java needs an enclosing
 * instance, as in result.new Records(). No field is validated, so any object or boxed field can be
 * null after parsing.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top of the binding tree. Its only field is the entry point, so callers reach everything through
 * getGetManageSchedulesScheduleV1Result() and must null-check it first, because a reply without
 * that key leaves it unset.
 */
public class NewManageScheduleResponse {
    @SerializedName("GetManageSchedules_ScheduleV1Result")
    @Expose
    private GetManageSchedulesScheduleV1Result getManageSchedulesScheduleV1Result;

    /**
     * Returns the stored reference as set by Gson or by the setter; null when the reply lacked the
     * key.
     */
    public GetManageSchedulesScheduleV1Result getGetManageSchedulesScheduleV1Result() {
        return getManageSchedulesScheduleV1Result;
    }

    /**
     * Stores the reference as given, with no copy and no check, so passing null clears the entry
     * point.
     */
    public void setGetManageSchedulesScheduleV1Result(GetManageSchedulesScheduleV1Result getManageSchedulesScheduleV1Result) {
        this.getManageSchedulesScheduleV1Result = getManageSchedulesScheduleV1Result;
    }

    /**
     * Body of the reply. Its two parts are filled independently, so a reply can carry resultStatus
     * while records is absent or null, and the reverse; check each before descending.
     */
    public class GetManageSchedulesScheduleV1Result {

        /**
         * The key name records is used at two levels. Here it maps a JSON object to Records, while
         * inside Records the same key maps a JSON array to List<Record>, so employee rows are
         * reached with getRecords().getRecords().
         */
        @SerializedName("records")
        @Expose
        private Records records;
        /**
         * Status block of the reply, parsed on its own and not linked to the content of records.
         */
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        /**
         * Returns the Records object, or null if the key was missing or JSON null.
         */
        public Records getRecords() {
            return records;
        }

        public void setRecords(Records records) {
            this.records = records;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }


        /**
         * Status text is kept as sent: nothing here compares Status or Message with known values,
         * so whatever strings the server returns are what callers see, including null for a
         * missing key.
         */
        public class ResultStatus {

            /**
             * Elements are typed Object, so Gson picks each Java type from the JSON itself.
             * Strings come back as String, numbers as Double (2 becomes 2.0), true/false as
             * Boolean, nested objects as maps and arrays as lists. Callers must check the type
             * before casting.
             */
            @SerializedName("AppStatus")
            @Expose
            private List<Object> appStatus = null;
            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("Status")
            @Expose
            private String status;

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes to it show in
             * later calls and in anything else holding this object.
             */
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

        /**
         * One schedule's settings flattened into one object, next to two lists. Boxed types
         * (Integer, Boolean) keep a missing or null key visible as null. The single primitive
         * field, cdFixRate, cannot do that.
         */
        public class Records {

            @SerializedName("breakruleid")
            @Expose
            private Integer breakruleid;
            /**
             * Parsed from a JSON array into Breakrule objects; an empty array gives an empty list,
             * while a missing key leaves null.
             */
            @SerializedName("breakrules")
            @Expose
            private List<Breakrule> breakrules = null;
            @SerializedName("cd_ealryout")
            @Expose
            private Boolean cdEalryout;
            /**
             * The only primitive field. When the key is missing or its value is JSON null, Gson
             * leaves it at 0.0, so a rate of zero and an absent rate read the same through
             * getCdFixRate().
             */
            @SerializedName("cd_FixRate")
            @Expose
            private double cdFixRate;
            @SerializedName("cd_IsFixRate")
            @Expose
            private Boolean cdIsFixRate;
            @SerializedName("cd_lateinalert")
            @Expose
            private Boolean cdLateinalert;
            /**
             * Typed Integer, so the JSON must hold a whole number. A value such as 1.5 or true
             * fails Gson parsing with a JsonSyntaxException instead of being rounded or converted.
             */
            @SerializedName("cd_rdoEarlyOut")
            @Expose
            private Integer cdRdoEarlyOut;
            @SerializedName("cd_rdoEarlyOutValue")
            @Expose
            private Integer cdRdoEarlyOutValue;
            @SerializedName("cd_rdoLateIn")
            @Expose
            private Integer cdRdoLateIn;
            @SerializedName("cd_rdoLateInValue")
            @Expose
            private Integer cdRdoLateInValue;
            @SerializedName("clshift_autoclockout")
            @Expose
            private Integer clshiftAutoclockout;
            @SerializedName("clshift_customer")
            @Expose
            private Integer clshiftCustomer;
            @SerializedName("clshift_employee")
            @Expose
            private Integer clshiftEmployee;
            /**
             * Dates and times stay as the server's text with no parsing, so any format check or
             * conversion is the caller's job; a malformed value is accepted here without error.
             */
            @SerializedName("clshift_enddate")
            @Expose
            private String clshiftEnddate;
            @SerializedName("clshift_endtime")
            @Expose
            private String clshiftEndtime;
            /**
             * Typed Integer rather than Boolean, so a JSON 0 or 1 is read as is, while a JSON
             * true/false in this key fails parsing with a JsonSyntaxException.
             */
            @SerializedName("clshift_isautoclockout")
            @Expose
            private Integer clshiftIsautoclockout;
            @SerializedName("clshift_jobclassid")
            @Expose
            private Integer clshiftJobclassid;
            @SerializedName("clshift_location")
            @Expose
            private Integer clshiftLocation;
            @SerializedName("clshift_note")
            @Expose
            private String clshiftNote;
            /**
             * Boxed Boolean: three states, so if (getClshiftPublish()) throws NullPointerException
             * when the key was missing; Boolean.TRUE.equals(...) treats null as false.
             */
            @SerializedName("clshift_publish")
            @Expose
            private Boolean clshiftPublish;
            @SerializedName("clshift_schedule_opentype")
            @Expose
            private String clshiftScheduleOpentype;
            @SerializedName("clshift_scheduletype")
            @Expose
            private String clshiftScheduletype;
            @SerializedName("clshift_scheduletypeid")
            @Expose
            private Integer clshiftScheduletypeid;
            @SerializedName("clshift_startdate")
            @Expose
            private String clshiftStartdate;
            @SerializedName("clshift_starttime")
            @Expose
            private String clshiftStarttime;
            @SerializedName("clshift_tab")
            @Expose
            private Integer clshiftTab;
            /**
             * Typed Object, so its Java type follows the JSON. A number such as 7 arrives as
             * Double 7.0, a string as String, and null as null. Compare with care, since
             * Integer.valueOf(7).equals(7.0) is false.
             */
            @SerializedName("deletedid")
            @Expose
            private Object deletedid;
            /**
             * Elements are untyped in the same way as AppStatus in ResultStatus, so numbers arrive
             * as Double and objects as maps; check types before casting.
             */
            @SerializedName("ErrorMessage")
            @Expose
            private List<Object> errorMessage = null;
            @SerializedName("groupid")
            @Expose
            private Integer groupid;
            @SerializedName("id")
            @Expose
            private Integer id;
            /**
             * Inner array of per-employee rows, each bound to Record. An empty array gives an
             * empty list, but a missing key leaves null, so a loop over getRecords() needs a null
             * check.
             */
            @SerializedName("records")
            @Expose
            private List<Record> records = null;
            /**
             * Boxed Boolean flags. A missing key leaves null, which is neither true nor false, so
             * unboxing in a condition throws NullPointerException.
             */
            @SerializedName("IsScheduleClockInRestrictionEnable")
            @Expose
            private Boolean isScheduleClockInRestrictionEnable;
            @SerializedName("IsScheduleClockOutRestrictionEnable")
            @Expose
            private Boolean isScheduleClockOutRestrictionEnable;
            @SerializedName("IsScheduleDurationRestrictionEnable")
            @Expose
            private Boolean isScheduleDurationRestrictionEnable;
            @SerializedName("IsScheduleRestrictionEnable")
            @Expose
            private Boolean isScheduleRestrictionEnable;
            @SerializedName("IsShowScheduleRestrictionContent")
            @Expose
            private Boolean isShowScheduleRestrictionContent;
            @SerializedName("IsValidForm")
            @Expose
            private Boolean isValidForm;
            /**
             * Restriction values are whole numbers as sent; no unit, range or ordering between
             * them is checked here. A missing key leaves null, so unboxing into int without a
             * check throws NullPointerException.
             */
            @SerializedName("ScheduleRestrictClockInAfter")
            @Expose
            private Integer scheduleRestrictClockInAfter;
            @SerializedName("ScheduleRestrictClockInBefore")
            @Expose
            private Integer scheduleRestrictClockInBefore;
            @SerializedName("ScheduleRestrictClockOutAfter")
            @Expose
            private Integer scheduleRestrictClockOutAfter;
            @SerializedName("ScheduleRestrictClockOutBefore")
            @Expose
            private Integer scheduleRestrictClockOutBefore;
            @SerializedName("ScheduleRestrictMaxDuration")
            @Expose
            private Integer scheduleRestrictMaxDuration;
            @SerializedName("ScheduleRestrictMinDuration")
            @Expose
            private Integer scheduleRestrictMinDuration;

            /**
             * The accessors below pass values straight through with no defaults or checks. A boxed
             * getter such as this one returns null for a missing key, and assigning that to an int
             * throws NullPointerException.
             */
            public Integer getBreakruleid() {
                return breakruleid;
            }

            public void setBreakruleid(Integer breakruleid) {
                this.breakruleid = breakruleid;
            }

            /**
             * Returns the live list held by this object, or null; editing it changes what later
             * callers see.
             */
            public List<Breakrule> getBreakrules() {
                return breakrules;
            }

            public void setBreakrules(List<Breakrule> breakrules) {
                this.breakrules = breakrules;
            }

            public Boolean getCdEalryout() {
                return cdEalryout;
            }

            public void setCdEalryout(Boolean cdEalryout) {
                this.cdEalryout = cdEalryout;
            }

            /**
             * Returns a primitive and so never null; 0.0 here may mean either an explicit zero or
             * a missing key.
             */
            public double getCdFixRate() {
                return cdFixRate;
            }

            /**
             * Takes a primitive, so this field can't be reset to an absent state; the lowest it
             * can go is 0.0.
             */
            public void setCdFixRate(double cdFixRate) {
                this.cdFixRate = cdFixRate;
            }

            public Boolean getCdIsFixRate() {
                return cdIsFixRate;
            }

            public void setCdIsFixRate(Boolean cdIsFixRate) {
                this.cdIsFixRate = cdIsFixRate;
            }

            public Boolean getCdLateinalert() {
                return cdLateinalert;
            }

            public void setCdLateinalert(Boolean cdLateinalert) {
                this.cdLateinalert = cdLateinalert;
            }

            public Integer getCdRdoEarlyOut() {
                return cdRdoEarlyOut;
            }

            public void setCdRdoEarlyOut(Integer cdRdoEarlyOut) {
                this.cdRdoEarlyOut = cdRdoEarlyOut;
            }

            public Integer getCdRdoEarlyOutValue() {
                return cdRdoEarlyOutValue;
            }

            public void setCdRdoEarlyOutValue(Integer cdRdoEarlyOutValue) {
                this.cdRdoEarlyOutValue = cdRdoEarlyOutValue;
            }

            public Integer getCdRdoLateIn() {
                return cdRdoLateIn;
            }

            public void setCdRdoLateIn(Integer cdRdoLateIn) {
                this.cdRdoLateIn = cdRdoLateIn;
            }

            public Integer getCdRdoLateInValue() {
                return cdRdoLateInValue;
            }

            public void setCdRdoLateInValue(Integer cdRdoLateInValue) {
                this.cdRdoLateInValue = cdRdoLateInValue;
            }

            public Integer getClshiftAutoclockout() {
                return clshiftAutoclockout;
            }

            public void setClshiftAutoclockout(Integer clshiftAutoclockout) {
                this.clshiftAutoclockout = clshiftAutoclockout;
            }

            public Integer getClshiftCustomer() {
                return clshiftCustomer;
            }

            public void setClshiftCustomer(Integer clshiftCustomer) {
                this.clshiftCustomer = clshiftCustomer;
            }

            public Integer getClshiftEmployee() {
                return clshiftEmployee;
            }

            public void setClshiftEmployee(Integer clshiftEmployee) {
                this.clshiftEmployee = clshiftEmployee;
            }

            public String getClshiftEnddate() {
                return clshiftEnddate;
            }

            public void setClshiftEnddate(String clshiftEnddate) {
                this.clshiftEnddate = clshiftEnddate;
            }

            public String getClshiftEndtime() {
                return clshiftEndtime;
            }

            public void setClshiftEndtime(String clshiftEndtime) {
                this.clshiftEndtime = clshiftEndtime;
            }

            public Integer getClshiftIsautoclockout() {
                return clshiftIsautoclockout;
            }

            public void setClshiftIsautoclockout(Integer clshiftIsautoclockout) {
                this.clshiftIsautoclockout = clshiftIsautoclockout;
            }

            public Integer getClshiftJobclassid() {
                return clshiftJobclassid;
            }

            public void setClshiftJobclassid(Integer clshiftJobclassid) {
                this.clshiftJobclassid = clshiftJobclassid;
            }

            public Integer getClshiftLocation() {
                return clshiftLocation;
            }

            public void setClshiftLocation(Integer clshiftLocation) {
                this.clshiftLocation = clshiftLocation;
            }

            public String getClshiftNote() {
                return clshiftNote;
            }

            public void setClshiftNote(String clshiftNote) {
                this.clshiftNote = clshiftNote;
            }

            public Boolean getClshiftPublish() {
                return clshiftPublish;
            }

            public void setClshiftPublish(Boolean clshiftPublish) {
                this.clshiftPublish = clshiftPublish;
            }

            public String getClshiftScheduleOpentype() {
                return clshiftScheduleOpentype;
            }

            public void setClshiftScheduleOpentype(String clshiftScheduleOpentype) {
                this.clshiftScheduleOpentype = clshiftScheduleOpentype;
            }

            public String getClshiftScheduletype() {
                return clshiftScheduletype;
            }

            public void setClshiftScheduletype(String clshiftScheduletype) {
                this.clshiftScheduletype = clshiftScheduletype;
            }

            public Integer getClshiftScheduletypeid() {
                return clshiftScheduletypeid;
            }

            public void setClshiftScheduletypeid(Integer clshiftScheduletypeid) {
                this.clshiftScheduletypeid = clshiftScheduletypeid;
            }

            public String getClshiftStartdate() {
                return clshiftStartdate;
            }

            public void setClshiftStartdate(String clshiftStartdate) {
                this.clshiftStartdate = clshiftStartdate;
            }

            public String getClshiftStarttime() {
                return clshiftStarttime;
            }

            public void setClshiftStarttime(String clshiftStarttime) {
                this.clshiftStarttime = clshiftStarttime;
            }

            public Integer getClshiftTab() {
                return clshiftTab;
            }

            public void setClshiftTab(Integer clshiftTab) {
                this.clshiftTab = clshiftTab;
            }

            /**
             * The runtime type depends on the JSON, as described on the field, so callers must
             * test with instanceof before casting.
             */
            public Object getDeletedid() {
                return deletedid;
            }

            public void setDeletedid(Object deletedid) {
                this.deletedid = deletedid;
            }

            /**
             * Returns the stored list of untyped elements, or null when the key was missing.
             */
            public List<Object> getErrorMessage() {
                return errorMessage;
            }

            public void setErrorMessage(List<Object> errorMessage) {
                this.errorMessage = errorMessage;
            }

            public Integer getGroupid() {
                return groupid;
            }

            public void setGroupid(Integer groupid) {
                this.groupid = groupid;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * Same method name as the outer getRecords() but a different return type: this one
             * yields the row list, the outer one yields this Records object.
             */
            public List<Record> getRecords() {
                return records;
            }

            /**
             * Stores the list reference as given; later changes through that reference show here
             * too.
             */
            public void setRecords(List<Record> records) {
                this.records = records;
            }

            public Boolean getIsScheduleClockInRestrictionEnable() {
                return isScheduleClockInRestrictionEnable;
            }

            public void setIsScheduleClockInRestrictionEnable(Boolean isScheduleClockInRestrictionEnable) {
                this.isScheduleClockInRestrictionEnable = isScheduleClockInRestrictionEnable;
            }

            public Boolean getIsScheduleClockOutRestrictionEnable() {
                return isScheduleClockOutRestrictionEnable;
            }

            public void setIsScheduleClockOutRestrictionEnable(Boolean isScheduleClockOutRestrictionEnable) {
                this.isScheduleClockOutRestrictionEnable = isScheduleClockOutRestrictionEnable;
            }

            public Boolean getIsScheduleDurationRestrictionEnable() {
                return isScheduleDurationRestrictionEnable;
            }

            public void setIsScheduleDurationRestrictionEnable(Boolean isScheduleDurationRestrictionEnable) {
                this.isScheduleDurationRestrictionEnable = isScheduleDurationRestrictionEnable;
            }

            public Boolean getIsScheduleRestrictionEnable() {
                return isScheduleRestrictionEnable;
            }

            public void setIsScheduleRestrictionEnable(Boolean isScheduleRestrictionEnable) {
                this.isScheduleRestrictionEnable = isScheduleRestrictionEnable;
            }

            public Boolean getIsShowScheduleRestrictionContent() {
                return isShowScheduleRestrictionContent;
            }

            public void setIsShowScheduleRestrictionContent(Boolean isShowScheduleRestrictionContent) {
                this.isShowScheduleRestrictionContent = isShowScheduleRestrictionContent;
            }

            public Boolean getIsValidForm() {
                return isValidForm;
            }

            public void setIsValidForm(Boolean isValidForm) {
                this.isValidForm = isValidForm;
            }

            public Integer getScheduleRestrictClockInAfter() {
                return scheduleRestrictClockInAfter;
            }

            public void setScheduleRestrictClockInAfter(Integer scheduleRestrictClockInAfter) {
                this.scheduleRestrictClockInAfter = scheduleRestrictClockInAfter;
            }

            public Integer getScheduleRestrictClockInBefore() {
                return scheduleRestrictClockInBefore;
            }

            public void setScheduleRestrictClockInBefore(Integer scheduleRestrictClockInBefore) {
                this.scheduleRestrictClockInBefore = scheduleRestrictClockInBefore;
            }

            public Integer getScheduleRestrictClockOutAfter() {
                return scheduleRestrictClockOutAfter;
            }

            public void setScheduleRestrictClockOutAfter(Integer scheduleRestrictClockOutAfter) {
                this.scheduleRestrictClockOutAfter = scheduleRestrictClockOutAfter;
            }

            public Integer getScheduleRestrictClockOutBefore() {
                return scheduleRestrictClockOutBefore;
            }

            public void setScheduleRestrictClockOutBefore(Integer scheduleRestrictClockOutBefore) {
                this.scheduleRestrictClockOutBefore = scheduleRestrictClockOutBefore;
            }

            public Integer getScheduleRestrictMaxDuration() {
                return scheduleRestrictMaxDuration;
            }

            public void setScheduleRestrictMaxDuration(Integer scheduleRestrictMaxDuration) {
                this.scheduleRestrictMaxDuration = scheduleRestrictMaxDuration;
            }

            public Integer getScheduleRestrictMinDuration() {
                return scheduleRestrictMinDuration;
            }

            public void setScheduleRestrictMinDuration(Integer scheduleRestrictMinDuration) {
                this.scheduleRestrictMinDuration = scheduleRestrictMinDuration;
            }

            /**
             * One element of the breakrules array: an id and a name. Nothing in this code links
             * these ids to breakruleid, so any matching between them is up to callers.
             */
            public class Breakrule {

                /**
                 * Boxed Integer, so a missing id stays null instead of 0.
                 */
                @SerializedName("id")
                @Expose
                private Integer id;
                @SerializedName("name")
                @Expose
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

            }


            /**
             * One employee row of the inner records array. Its ids mix types: EmployeeID and
             * EmployeeScheduleID are Integer, while JobClassID and UniqueID are String, so
             * comparisons across them need conversion.
             */
            public class Record {

                @SerializedName("EmployeeID")
                @Expose
                private Integer employeeID;
                /**
                 * Parsed from a JSON array of text/value objects; null when the key is missing,
                 * empty when the array is empty.
                 */
                @SerializedName("EmployeeJobClassList")
                @Expose
                private List<EmployeeJobClass> employeeJobClassList = null;
                @SerializedName("EmployeeName")
                @Expose
                private String employeeName;
                @SerializedName("EmployeeScheduleID")
                @Expose
                private Integer employeeScheduleID;
                /**
                 * Gson's string reading also accepts a bare JSON number here and keeps its text,
                 * so 12 and "12" both give "12". Comparing it with the Integer clshiftJobclassid
                 * needs Integer.parseInt or String.valueOf on one side.
                 */
                @SerializedName("JobClassID")
                @Expose
                private String jobClassID;
                /**
                 * Kept as text with no parsing or uniqueness check; two rows with the same value
                 * are both kept in the list.
                 */
                @SerializedName("UniqueID")
                @Expose
                private String uniqueID;

                public Integer getEmployeeID() {
                    return employeeID;
                }

                public void setEmployeeID(Integer employeeID) {
                    this.employeeID = employeeID;
                }

                /**
                 * Returns the live list, or null; callers iterating it need a null check.
                 */
                public List<EmployeeJobClass> getEmployeeJobClassList() {
                    return employeeJobClassList;
                }

                public void setEmployeeJobClassList(List<EmployeeJobClass> employeeJobClassList) {
                    this.employeeJobClassList = employeeJobClassList;
                }

                public String getEmployeeName() {
                    return employeeName;
                }

                public void setEmployeeName(String employeeName) {
                    this.employeeName = employeeName;
                }

                public Integer getEmployeeScheduleID() {
                    return employeeScheduleID;
                }

                public void setEmployeeScheduleID(Integer employeeScheduleID) {
                    this.employeeScheduleID = employeeScheduleID;
                }

                public String getJobClassID() {
                    return jobClassID;
                }

                public void setJobClassID(String jobClassID) {
                    this.jobClassID = jobClassID;
                }

                public String getUniqueID() {
                    return uniqueID;
                }

                public void setUniqueID(String uniqueID) {
                    this.uniqueID = uniqueID;
                }

                /**
                 * A text/value pair from the EmployeeJobClassList array. Both parts are strings,
                 * and nothing here checks that Value matches any row's JobClassID.
                 */
                public class EmployeeJobClass {

                    /**
                     * Case-sensitive key Text; a reply using text instead leaves this field null.
                     */
                    @SerializedName("Text")
                    @Expose
                    private String text;
                    /**
                     * Typed String, so a bare JSON number is kept as its text, as with JobClassID
                     * (5 becomes "5"); numeric use needs parsing, which throws
                     * NumberFormatException on non-numeric text.
                     */
                    @SerializedName("Value")
                    @Expose
                    private String value;

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                }

            }

        }
    }
}
