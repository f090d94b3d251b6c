/*
 * Reply with a list of ScheduleRecordV1 rows and a status; both are created empty when the object
 * is built.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class ManageSchedules_ScheduleV1Result {
    public ArrayList<ScheduleRecordV1> records = new ArrayList<>();
    public ResultStatus resultStatus = new ResultStatus();
}
