/*
 * Employee entry shaped like EmployeeList, but without a job class name, and with job class
 * options held as JobClassRecords value and text pairs; the list starts empty.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

import java.util.ArrayList;

/**
 * Employee Details
 */
public class records {
    public String EmployeeScheduleID;
    public String UniqueID;
    public String JobClassID;
    public String EmployeeID;
    public String EmployeeName;
    public ArrayList<JobClassRecords> EmployeeJobClassList = new ArrayList<>();

}
