/*
 * Has the same fields as Record plus JobType, and is the row type of the schedule detail result's
 * list.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class RecordList
{
    public String ClientScheduleID;
    public String EmployeeID;
    public String WorkOrderID;
    public String ClientID;
    public String JobType;
    public String StartTime;
    public String EndTime;
    public String EmployeeName;
    public String ClientName;
}
