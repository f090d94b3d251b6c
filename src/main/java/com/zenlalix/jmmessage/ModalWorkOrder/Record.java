/*
 * Holds one schedule entry linking an employee, client and work order with start and end times,
 * all as text.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class Record
{
    public String ClientScheduleID;
    public String EmployeeID;
    public String WorkOrderID;
    public String ClientID;
    public String StartTime;
    public String EndTime;
    public String EmployeeName;
    public String ClientName;
}
