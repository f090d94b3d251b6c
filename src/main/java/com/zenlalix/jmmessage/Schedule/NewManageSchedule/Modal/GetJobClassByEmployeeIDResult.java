/*
 * Reply holding a status and the job classes found for one employee. The constructor creates both
 * fields, so a new instance has an empty list and a fresh ResultStatus instead of nulls.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;

import java.util.ArrayList;

public class GetJobClassByEmployeeIDResult {
    public ResultStatus resultStatus;
    public ArrayList<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> records;

    public GetJobClassByEmployeeIDResult() {
        resultStatus = new ResultStatus();
        records = new ArrayList<>();
    }
}
