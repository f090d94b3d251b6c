/*
 * Holds a status plus hour totals for today, the week and the pay cycle, each in approved and
 * plain form, all as strings.
 */
package com.zenlalix.jmmessage.Modal;

public class GetEmployeePunchReportResult {
    public ResultStatus resultStatus = new ResultStatus();
    public String Approved_TodaysHours;
    public String Approved_WeekHours;
    public String Approved_PayCycleHours;
    public String TodaysHours;
    public String WeeekHours;
    public String PayCycleHours;

}
