/*
 * Response holder with only a ResultStatus, which starts non-null.
 */
package com.zenlalix.jmmessage.Schedule;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class DeleteSchedule_ScheduleResult {
    public ResultStatus resultStatus = new ResultStatus();
}
