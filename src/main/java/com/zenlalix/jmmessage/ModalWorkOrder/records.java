/*
 * Holds one work order record, with every scalar field kept as a string, plus its list of remark
 * details.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import java.util.ArrayList;

public class records {
    public String Id, IsActive, JobType, StartDate, EndDate, EstimatedLaborCost, EstimatedHours,
            CreateDate, UpdateDate, EmployeeWorkOrderStatus, EmployeeHourlyWage;
    public String Employee_id;
    public String EmployeeName;

    /**
     * Initialized to an empty list, so it is never null unless reassigned.
     */
    public ArrayList<RemarkDetails> RemarkDetails = new ArrayList<>();

}
