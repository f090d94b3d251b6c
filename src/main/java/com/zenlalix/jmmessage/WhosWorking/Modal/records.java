/*
 * Holds one punch row as plain strings, so the times, flags and coordinates have to be parsed
 * wherever they are used as numbers or booleans.
 */
package com.zenlalix.jmmessage.WhosWorking.Modal;

/**
 * One punch of the who's working list: the employee, the location and the punch times.
 * IsPunchCompleted is "true" once the employee has clocked out.
 */
public class records {
    public String UserID;
    public String EmployeeID;
    public String EmployeeName;
    public String ClientID;
    public String ClientName;
    public String InTime;
    public String OutTime;
    public String PunchDuration;
    public String IsPunchCompleted;
    /**
     * Kept as text; the map needs it parsed to a double before it can place a marker.
     */
    public String latitude;
    public String longitude;
}
