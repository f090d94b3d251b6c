/*
 * Plain data holder for one request header with ids, dates, status, remark and display names, plus
 * its item lines.
 */
package com.zenlalix.jmmessage.Inventory.Modal;

import java.util.ArrayList;

public class records {
    public String id;
    public String clientid;
    public String companyid;
    public String custmerid;
    public String warehouseid;
    public String requestedby;
    public String requesteddate;
    public String requiredby;
    public String status;
    public String remark;
    public String clientname;
    public String customername;
    public String warehousename;
    public String isexpand;
    /**
     * Starts as an empty list rather than null, so callers can add to it or loop over it without a
     * null check.
     */
    public ArrayList<InventoryItems> records1 = new ArrayList<>();
}
