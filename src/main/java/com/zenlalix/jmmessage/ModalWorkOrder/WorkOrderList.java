/*
 * Holds one work order row for list display, with client, customer, status, dates and per-row
 * permission flags, all as text.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class WorkOrderList
{
    public String id;
    public String ClientID;
    public String ClientName;
    public String CustomerName;
    public String CustomerID;
    public String Billable;
    public String Status;
    public String ServiceFees;
    public String Description;
    public String WorkRef;
    public String EarliestStartDate;
    public String DueDate;
    public String Completed;
    public String Scheduled;
    public String WarehouseID;
    public String WorkOrderType;
    /**
     * These permission flags repeat five of UserWOSecurity's field names, but this class keeps no
     * link to that type.
     */
    public String IsAlloweCreate;
    public String IsAlloweEdit;
    public String IsAlloweDelete;
    public String IsAlloweCompleted;
    public String IsAlloweScheduled;
    public String EMWOStatus;
}
