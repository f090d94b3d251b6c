/*
 * Has the same time fields as Scheduled_EmployeeList but no ClientScheduledID; planned and actual
 * times are both kept as text.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class UnScheduled_EmployeeList
{
    public String EmployeeID;
    public String EmployeeName;
    public String In;
    public String Out;
    public String Hours;
    public String JobType;
    public String JobTypeID;
    public String Actual_In;
    public String Actual_Out;
    public String Actual_Hours;
    public String EmployeeTimeCardID;

}
