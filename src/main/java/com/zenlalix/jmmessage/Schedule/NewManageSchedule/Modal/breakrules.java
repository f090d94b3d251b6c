/*
 * One break rule as an id and a name; ScheduleRecords keeps a list of these.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

/**
 * Break rules
 */
public class breakrules {
    public String id;
    public String name;
}
