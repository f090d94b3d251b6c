/*
 * Holds one stock line of a reconciliation. Its fields include requested, stocked and on-hand
 * quantities and their difference, all as strings.
 */
package com.zenlalix.jmmessage.Reconciliations.Modal;

public class  StockWH {
    public String reconciliationid;
    public String id;
    public String itemname;
    public String maxqty;
    public String qtyinhand;
    public String difference;
    public String isvalid;
    public String reason;
    public String stockedqty;
    public String qtyrequested;
    public String stockid;
    public  String productcategoryname;
    public String labelstatus;
    public String status;
    public String reorderqty;
    public String stockname;
    /**
     * isSelected is the only non-String field and starts out false.
     */
    public boolean isSelected;
}
