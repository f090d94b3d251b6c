/*
 * Response holder pairing a ResultStatus with a list of EmployeeList entries. Both start non-null,
 * and the list starts empty.
 */
package com.zenlalix.jmmessage.Schedule;

import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;

import java.util.ArrayList;

public class GetEmployeeList_ScheduleResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<EmployeeList> EmployeeList=new ArrayList<>();

}
