/*
 * Holds the full record of one work order as public String fields with no behavior: requester
 * contact, site address, instructions, key dates, billing and customer links, estimated totals,
 * SLA and equipment data.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class WorkOrderDetail
{
    public String Id;
    public String ServiceType_id;
    public String Status;
    public String RequesterName;
    public String RequesterEmailAddress;
    public String RequesterPhoneNumber;
    public String StreetAddressLine1;
    public String StreetAddressLine2;
    public String City;
    public String State;
    public String ZipCode;
    public String Instruction;
    /**
     * These dates and times are kept as text, with no parsing or format check in this class.
     */
    public String EarliestStartDate;
    public String DueDate;
    public String RequestedDateTime;
    public String CompletedDateTime;
    public String ScheduledDateTime;
    public String CreateDate;
    public String CreateUser_id;
    public String Notes;
    public String IsActive;
    public String Client_id;
    public String Billable;
    public String CustomerName;
    public String CustomerId;
    public String InvoiceNumber;
    /**
     * The estimated totals are strings too, so summing or comparing them needs parsing first.
     */
    public String TotalEstimatedSupplyCost;
    public String TotalEstimatedHours;
    public String TotalEstimatedLaborCost;
    public String TotalEstimatedRevenue;
    public String TotalEstimatedSupplyRevenue;
    public String SLAId;
    public String SLARecipient;
    public String ServiceRevenue;
    public String EquipmentType;
    public String WorkOrderType;
    public String EquipmentId;
    public String WarehouseID;

}
