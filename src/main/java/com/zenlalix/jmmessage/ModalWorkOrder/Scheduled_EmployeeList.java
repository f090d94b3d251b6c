/*
 * Holds one scheduled employee's planned In, Out and Hours beside the Actual_ values and time card
 * id, all as text, so any comparison needs parsing first.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class Scheduled_EmployeeList
{
    public String ClientScheduledID;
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
