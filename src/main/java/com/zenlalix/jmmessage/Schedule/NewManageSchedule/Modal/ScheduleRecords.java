package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import java.util.ArrayList;

public class ScheduleRecords {
    /**
     * deletedid : 0
     * clshift_scheduletypeid : 0
     * clshift_jobclassid : 0
     * clshift_employee :
     * clshift_customer :
     * clshift_startdate : 05/01/2016
     * clshift_enddate : 05/23/2016
     * clshift_starttime : 07:00 AM
     * clshift_endtime : 06:00 PM
     * clshift_schedule_opentype : 0
     * clshift_scheduletype : shift
     * clshift_location :
     * clshift_note : Test Note
     * clshift_publish : N
     * clshift_isautoclockout : no
     * clshift_autoclockout : 0
     * clshift_tab :
     * IsValidForm : true
     * cd_lateinalert :
     * cd_rdoLateIn : 0
     * cd_rdoEarlyOut : 0
     * cd_rdoLateInValue : 0
     * cd_rdoEarlyOutValue : 0
     * cd_ealryout :
     * cd_FixRate : 0
     * cd_IsFixRate : 0
     * groupid : null
     * IsScheduleRestrictionEnable : false
     * IsScheduleClockInRestrictionEnable : false
     * IsScheduleClockOutRestrictionEnable : false
     * IsScheduleDurationRestrictionEnable : false
     * IsSuppressedScheduleRestriction : false
     * IsShowScheduleRestrictionContent : false
     * ScheduleRestrictClockInBefore : 0
     * ScheduleRestrictClockInAfter : 0
     * ScheduleRestrictClockOutBefore : 0
     * ScheduleRestrictClockOutAfter : 0
     * ScheduleRestrictMinDuration : 0
     * ScheduleRestrictMaxDuration : 0
     * breakruleid : 0
     * breakrules : [{"id":"0","name":"No Break Rules"}]
     * id : 11324
     * records : [{"EmployeeScheduleID":"11324","UniqueID":"11","JobClassID":"0","EmployeeJobClassList":[],"EmployeeID":"60","EmployeeName":""}]
     */

    public String deletedid;
    public String clshift_scheduletypeid;
    public String clshift_jobclassid;
    public String clshift_employee;
    public String clshift_customer;
    /**
     * The sample gives dates as MM/dd/yyyy text and times as hh:mm AM/PM text. Parsing needs
     * matching patterns.
     */
    public String clshift_startdate;
    public String clshift_enddate;
    public String clshift_starttime;
    public String clshift_endtime;
    public String clshift_schedule_opentype;
    public String clshift_scheduletype;
    public String clshift_location;
    public String clshift_note;
    /**
     * Flag spellings differ between fields. Publish uses "N" and auto clock-out uses "no", so
     * compare each against its own form.
     */
    public String clshift_publish;
    public String clshift_isautoclockout;
    public String clshift_autoclockout;
    public String clshift_tab;
    /**
     * IsValidForm and the Is* restriction flags are the text "true" or "false", not booleans.
     */
    public String IsValidForm;
    public String cd_lateinalert;
    public String cd_rdoLateIn;
    public String cd_rdoEarlyOut;
    public String cd_rdoLateInValue;
    public String cd_rdoEarlyOutValue;
    public String cd_ealryout;
    public String cd_FixRate;
    public String cd_IsFixRate;
    /**
     * May be null, as in the sample, so guard it before use.
     */
    public String groupid;
    public String IsScheduleRestrictionEnable;
    public String IsScheduleClockInRestrictionEnable;
    public String IsScheduleClockOutRestrictionEnable;
    public String IsScheduleDurationRestrictionEnable;
    public String IsSuppressedScheduleRestriction;
    public String IsShowScheduleRestrictionContent;
    /**
     * Restriction limits arrive as numeric text such as "0" and need parsing before comparison.
     */
    public String ScheduleRestrictClockInBefore;
    public String ScheduleRestrictClockInAfter;
    public String ScheduleRestrictClockOutBefore;
    public String ScheduleRestrictClockOutAfter;
    public String ScheduleRestrictMinDuration;
    public String ScheduleRestrictMaxDuration;
    public String breakruleid;
    public String id;
    /**
     * Starts empty. In the sample, the entry with id "0" pairs with breakruleid 0. The field
     * shares its name with its element type.
     */
    public ArrayList<breakrules> breakrules = new ArrayList<>();
    /**
     * In the sample, each entry's EmployeeScheduleID equals this record's id (11324).
     */
    public ArrayList<EmployeeList> records = new ArrayList<>();
}
