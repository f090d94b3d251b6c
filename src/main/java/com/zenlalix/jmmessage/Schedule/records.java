/*
 * Plain public-field record for one schedule entry as ScheduleAdapter reads it. Several values
 * come in two spellings, such as clientname and ClientName or employeename and employeeName.
 * "Other" rows read the lowercase ones and the other types read the rest, so a value filled into
 * the other spelling is not shown.
 */
package com.zenlalix.jmmessage.Schedule;

import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.ScheduleRules;

public class records {
    /**
     * Serves as the shift id both for the stored-schedule lookup and when a download starts.
     */
    public String Id;
    public String scheduletype;
    public String Client_id;
    public String scheduledatein;
    public String scheduledateout;
    public String employeeid;
    public String employeename;
    public String CustomerId;
    public String ClientName;
    public String CustomerName;
    public String JobClass;
    public String CreateDate;
    public String UpdateDate;
    public String fromdate;
    public String timein;
    public String timeout;
    public String clientname;
    public String todate;
    public String duration;
    public Integer OpenShiftJobClassID;
    public Integer clientid;
    public String actualtimein;
    public String actualtimeout;
    public String actualduration;
    public String datetimein;
    public String datetimeout;
    public String GroupScheduleId;
    public String IsActive;
    public String ModalId;
    public String Employeetimecard_id;
    public String IsEarlyOutAlertSent;
    public String IsLateInAlertSent;
    public String IsOutMissingAlertSent;
    public boolean IsFlatRate;
    public String FlatRate;
    public String IsInMissingAlertSent;
    public String LateInDuration;
    public String IsEarlyOut;
    public String IsRounding;
    public String RoundUp;
    public String RoundDown;
    /**
     * The adapter compares it with "true" ignoring case, so "True" counts, while null or any other
     * text hides the download area.
     */
    public String ShouldAllowDownload;
    public String IsLateIn;
    public String IsOutMissing;
    public String IsCustomOutAlert;
    public String LateOutDuration;
    public String IsLateOutAlert;
    public String IsCustomInAlert;
    public ScheduleRules ScheduleRules = new ScheduleRules();
    public String IsInMissing;
    public String IsLateInAlert;
    public String WorkOrderID;
    public String DeactivationDate;
    /**
     * Primitive, so a missing value is false; it changes the background only on "Other" rows.
     */
    public boolean isallowassign;
    public String note;
    public String employeeName;
    public String JobClassID;
    public boolean IsOpenSchedule;
    public boolean IsTeamSchedule;
}
