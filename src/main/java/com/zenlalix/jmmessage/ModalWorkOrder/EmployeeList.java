/*
 * Holds one employee's id, name, wage, email, job class and schedule id as text, plus a job
 * classification list reached through a getter and setter.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;

import java.util.List;

public class EmployeeList {

    public String ID;
    public String Name;
    public String HourlyWage;
    public String EmailAddress;
    public String JobClass;
    public String JobClassName;
    public String EmployeeScheduleID;
    /**
     * Unlike the other reference fields in these result types it has no initializer, so it stays
     * null until setJobList runs or it is assigned.
     */
    public List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> jobList;

    public List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> getJobList() {
        return jobList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show here.
     */
    public void setJobList(List<EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record> jobList) {
        this.jobList = jobList;
    }
}
