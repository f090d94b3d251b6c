package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

/**
 * Sample dates carry two fractional digits, such as "10:51:20.13Z", so a parser must accept a
 * varying number of fraction digits.
 */
public class SupplyUsageList {

    /**
     * Id : 428cafbd-08d8-4fdc-8180-1ab1f881ce8d
     * Comment : dfsdf
     * Company_id : 3e1d0eab-931e-4d1a-8e4c-9521a27758c2
     * Client_id : 91a35bb6-4051-40a6-823b-8d76c8c96e01
     * Name : cd
     * Date : 2017-01-04T10:51:20.13Z
     * CreateUser_id : 47069318-81ae-426a-ae1c-74f06e65a6f2
     * UpdateUser_id : 47069318-81ae-426a-ae1c-74f06e65a6f2
     * IsActive : true
     * Mode : Online
     * usages : [{"InvoiceNumber":"1212","Date":"2017-01-03T18:30:00Z","Notes":"added from JM Messaging App","Id":"01594da7-bc0a-4724-a7a5-351d1f42963e","TotalCost":"111.11","QuantityUsed":"11","List_id":"fig4","UnitCost":"10.1","SupplyItem_id":"01c42dfd-6c7e-40e2-bdcb-6ba3c8851ea9","Supplier_Id":"d7cf8bf3-bd48-42d7-a4ed-499c70b75a6c"}]
     * StatusName : Approved
     * Customer_Id : b95b398f-5e2e-4e0c-9373-5f846a93875b
     * Status : Processed
     */

    public String Id;
    public String City;
    public String Comment;
    public String Company_id;
    public String Client_id;
    public String Name;
    public String Date;
    public String CreateUser_id;
    public String UpdateUser_id;
    public String IsActive;
    public String Mode;
    public String CustomerName;
    /**
     * In the sample, StatusName "Approved" and Status "Processed" differ, so they are not two
     * spellings of one value.
     */
    public String StatusName;
    public String Customer_Id;
    public String LocationName;
    public String Status;
    /**
     * The field and its element type are both named usages. The list starts empty and is never
     * null until replaced.
     */
    public ArrayList<usages> usages = new ArrayList<>();
}
