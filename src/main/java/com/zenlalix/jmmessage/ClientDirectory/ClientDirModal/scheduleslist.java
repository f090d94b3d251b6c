/*
 * String-only schedule row covering planned and actual in and out times, durations, alert flags
 * and audit fields. record_ holds the EmployeeDirectory class of the same name, not this one, so
 * changes here do not reach record_.scheduleslist.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

public class scheduleslist {

    public String Client_id;
    public String fromdate;
    public String todate;
    public String timein;
    public String timeout;
    public String actualtimein;
    public String actualtimeout;
    public String datetimein;
    public String datetimeout;
    public String actualduration;
    public String duration;
    public String Id;
    public String employeeName;
    public String employeeid;
    public String note;
    public String ClientName;
    public String WorkOrderID;

    /**
     * The alert flags below are strings, so checks compare text instead of reading booleans.
     */
    public String Employeetimecard_id;
    public String LateInDuration;
    public String IsLateInAlert;
    public String IsEarlyOut;
    public String IsLateInAlertSent;
    public String IsInMissing;
    public String IsInMissingAlertSent;
    public String IsOutMissing;
    public String IsOutMissingAlertSent;
    public String IsLateIn;
    public String IsEarlyOutAlertSent;
    public String IsLateOutAlert;
    public String IsCustomInAlert;
    public String IsCustomOutAlert;
    public String LateOutDuration;

    /**
     * Audit and customer fields, all unparsed text like the rest.
     */
    public String CreateDate;
    public String UpdateDate;
    public String DeactivationDate;
    public String IsActive;
    public String ModalId;
    public String CustomerId;
    public String CustomerName;
}
