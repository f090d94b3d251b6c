/*
 * String-only holder that record_ creates non-null as its lastClockInOutStatus field.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

public class lastClockInOutStatus {

    public String employee;
    public String employee_Id;
    public String status;
    public String dateTime;
    public String location;
    public String location_Id;
    public String timeCardId;
}
