/*
 * Holds IsClockedIn and IsClockedOut flags, a time card ID, a job classification ID, break start
 * and end times, and one break rule's settings. It also carries shift and punch detail, a
 * scheduled work order, scan switches, the user type and fence alert text. All flags, durations
 * and times are Strings.
 */
package com.zenlalix.jmmessage.Modal;

public class GetEmployeeClockInStatusResult {

    /**
     * These stay null, as do employeePunchDetail and ScheduledWO, because only clientShiftDetail
     * is created eagerly.
     */
    public ResultStatus resultStatus;
    public String IsClockedIn;
    public String IsClockedOut;
    public String Employeetimecard_id;
    public String JobClassificationCategoryID;
    public String BreakStartTime;
    public String BreakEndTime;
    /**
     * The break rule values are never checked against BreakStartTime or BreakEndTime.
     */
    public String BrekRuleAlertBeforeBreakEnds;
    public String BrekRuleAutoEndBreak;
    public String BrekRuleBreakType;
    public String BrekRuleDuration;
    public String BrekRuleEarlyEndAllowed;
    public String BrekRuleID;
    public String BrekRuleMessage;
    public String BrekRuleName;
    public String BrekRuleNoDuration;
    public String BrekRulePayType;
    public String BrekRuleShortCode;
    public clientShiftDetail clientShiftDetail = new clientShiftDetail();
    public employeePunchDetail employeePunchDetail;
    public com.zenlalix.jmmessage.Modal.ScheduledWO ScheduledWO;
    public String isClockoutNFCScanEnabled ;
    public String isClockoutScanEnabled ;
    public String UserType ;
    public String Fence_Alert ;
    public String Fence_Alert_Color ;


}
