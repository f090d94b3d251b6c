/*
 * Reply pairing a ResultStatus with a single ScheduleRecords; both fields start null.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetManageSchedules_ScheduleV1Result {
    public ResultStatus resultStatus;
    public ScheduleRecords records;
}
