/*
 * Response holder with a ResultStatus, a list of records and four restriction flags kept as
 * strings.
 */
package com.zenlalix.jmmessage.Schedule;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class ManageSchedules_ScheduleResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<records> records=new ArrayList<>();
    /**
     * These flags are package-private with no accessors, so only code in this package can read
     * them directly.
     */
    String IsScheduleRestrictionEnable;
    String IsScheduleClockInRestrictionEnable,IsScheduleClockOutRestrictionEnable,IsScheduleDurationRestrictionEnable;


}
