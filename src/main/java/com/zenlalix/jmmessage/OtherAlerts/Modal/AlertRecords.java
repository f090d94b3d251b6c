/*
 * Plain data holder for one alert record, with every field kept as text.
 */
package com.zenlalix.jmmessage.OtherAlerts.Modal;

public class AlertRecords {
    public String alerttype;
    public String datecreated;
    public String employeeid;
    public String id;
    public String message;
    public String status;
}
