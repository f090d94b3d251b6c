/*
 * Holds one time window with its alert and GPS-capture intervals, as text.
 */
package com.zenlalix.jmmessage.Modal;

public class Rules {
    public String ID;
    public String StartTime;
    public String EndTime;
    public String EmployeeAlertInterval;
    public String GPSCaptureInterval;
}
