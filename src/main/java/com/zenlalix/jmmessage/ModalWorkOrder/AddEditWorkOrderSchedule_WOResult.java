/*
 * Returns a status, an empty schedule Record, and an IsEmployeeScheduled flag that stays null
 * until set.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AddEditWorkOrderSchedule_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public Boolean IsEmployeeScheduled;
    public Record Record = new Record();
}
