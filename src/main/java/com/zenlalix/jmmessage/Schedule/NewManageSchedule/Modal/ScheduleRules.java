/*
 * Holds the schedule restriction switches and the clock-in, clock-out and duration limits, all as
 * Strings. It uses the same ten field names that ScheduleRecords carries for these settings.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

/**
 * Schedule Rules
 */
public class ScheduleRules {
    public String IsScheduleRestrictionEnable;
    public String IsScheduleClockInRestrictionEnable;
    public String IsScheduleClockOutRestrictionEnable;
    public String IsScheduleDurationRestrictionEnable;
    public String ScheduleRestrictClockInBefore;
    public String ScheduleRestrictClockInAfter;
    public String ScheduleRestrictClockOutBefore;
    public String ScheduleRestrictClockOutAfter;
    public String ScheduleRestrictMinDuration;
    public String ScheduleRestrictMaxDuration;
}
