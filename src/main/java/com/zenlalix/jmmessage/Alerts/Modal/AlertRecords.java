/*
 * Holds one alert entry as public String fields, with every value, times and duration included,
 * kept as text and no logic of its own.
 */
package com.zenlalix.jmmessage.Alerts.Modal;

public class AlertRecords {
    public String id;
    public String employeeid;
    public String employeename;
    public String clientid;
    public String clientname;
    public String alerttype;
    public String datetimein;
    public String actualtimein;
    public String datetimeout;
    public String actualtimeout;
    public String duration;
    public String sentdate;
    public String clientscheduleshiftid;
    public String AlertTitle;
}
