/*
 * One employee on a schedule: schedule, unique, job class and employee ids and names, plus the job
 * classes offered to that employee.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;

import java.util.ArrayList;

/**
 * Employee response data.
 */
public class EmployeeList {
    public String EmployeeScheduleID;
    public String UniqueID;
    public String JobClassID;
    public String JobClassName;
    public String EmployeeID;
    public String EmployeeName;
    /**
     * Starts as an empty list, so a freshly built instance iterates as empty rather than failing
     * on null.
     */
    public ArrayList<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> EmployeeJobClassList = new ArrayList<>();
}
