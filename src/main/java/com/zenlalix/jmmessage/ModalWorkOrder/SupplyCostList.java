/*
 * Holds one supply cost line of a service work order: quantity, unit and total cost, markup
 * settings, revenue, invoice and audit stamps, all as strings with no arithmetic here.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class SupplyCostList
{
    public String Id;
    public String ServiceWorkOrder_id;
    public String Client_id;
    public String SupplyUsageType;
    public String SupplyItem_id;
    public String QuantityUsed;
    public String UnitCost;
    /**
     * Stored as given; nothing in this class ties it to QuantityUsed times UnitCost.
     */
    public String TotalCost;
    public String IsCustomMarkup;
    public String UnitAdditonalMarkup;
    public String UnitTotalCostWithMarkup;
    public String IsMarkedUp;
    public String Revenue;
    public String InvoiceNumber;
    public String Date;
    public String Notes;
    public String CreateUser_id;
    public String CreateDate;
    public String UpdateUser_id;
    public String UpdateDate;
    public String IsActive;
    public String DeactivationDate;
    public String List_id;
    public String LegacyId;
    public String SupplyItemName;
}
