/*
 * One time card row as text: employee and client, clock-in and clock-out timestamps, hours, wage,
 * pay and break totals. TimeCardReportAdapter compares timecarddate_in and timecarddate_out
 * against fixed strings, so a null in either stops that row's binding.
 */
package com.zenlalix.jmmessage.reports.Modal;

public class TimecardRecord {
    public String employeeid;
    public String timecarddate;
    public String clientid;
    public String timecardid;
    public String jobclass;
    public String clientname;
    public String employeename;
    public String timecarddate_in;
    public String timecarddate_out;
    public String hoursworked;
    public String hourlywage;
    public String grosspay;
    public String totalbreakduration_break;
    public String totalpaidbreakduration_break;
    public String totalunpaidbreakduration_break;
}
