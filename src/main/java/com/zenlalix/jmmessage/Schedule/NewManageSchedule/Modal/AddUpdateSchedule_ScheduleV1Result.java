/*
 * Reply to an add or update schedule call: holds only a ResultStatus, created when the object is
 * built.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AddUpdateSchedule_ScheduleV1Result {
    public ResultStatus resultStatus = new ResultStatus();
}
