/*
 * One schedule row with employee, client, schedule type, in and out dates, id and flat-rate
 * fields, all kept as Strings, including the flat-rate flag.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

public class ScheduleRecordV1 {
    public String employeeid ;
    public String clientname ;
    public String clientid ;
    public String scheduletype ;
    public String scheduledatein ;
    public String scheduledateout ;
    public String employeename ;
    public String Id ;
    public String IsFlatRate ;
    public String FlatRate;
}
