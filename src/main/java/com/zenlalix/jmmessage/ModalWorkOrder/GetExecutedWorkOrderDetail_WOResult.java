/*
 * Returns a status and two lists, scheduled and unscheduled employee rows, both starting empty;
 * only the scheduled rows carry ClientScheduledID.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetExecutedWorkOrderDetail_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<Scheduled_EmployeeList> Scheduled_EmployeeList = new ArrayList<>();
    public ArrayList<UnScheduled_EmployeeList> UnScheduled_EmployeeList = new ArrayList<>();
}
