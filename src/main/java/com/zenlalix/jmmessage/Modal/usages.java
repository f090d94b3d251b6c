package com.zenlalix.jmmessage.Modal;

/**
 * The element type of SupplyUsageList.usages. Costs and quantities are decimal strings, such as a
 * TotalCost of "111.11".
 */
public class usages {

    /**
     * InvoiceNumber : 1212
     * Date : 2017-01-03T18:30:00Z
     * Notes : added from JM Messaging App
     * Id : 01594da7-bc0a-4724-a7a5-351d1f42963e
     * TotalCost : 111.11
     * QuantityUsed : 11
     * List_id : fig4
     * UnitCost : 10.1
     * SupplyItem_id : 01c42dfd-6c7e-40e2-bdcb-6ba3c8851ea9
     * Supplier_Id : d7cf8bf3-bd48-42d7-a4ed-499c70b75a6c
     */

    public String InvoiceNumber;
    public String Date;
    public String Notes;
    public String Id;
    public String TotalCost;
    public String QuantityUsed;
    /**
     * This is "fig4" in the sample, not a GUID like the other ids, so do not parse it as one.
     */
    public String List_id;
    public String UnitCost;
    public String SupplyUsageType;
    public String SupplyItem_id;
    public String Name;
    public String Client_id;
}
