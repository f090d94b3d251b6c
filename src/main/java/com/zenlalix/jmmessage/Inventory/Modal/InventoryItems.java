/*
 * Plain data holder for one item line: stock, category, manufacturer and item ids with names,
 * requested and received quantities and flags, all strings except reorderqty and maxqty, which are
 * ints.
 */
package com.zenlalix.jmmessage.Inventory.Modal;

public class InventoryItems {
    public String id;
    public String stockid;
    public String productcategoryid;
    public String productcategoryname;
    public int reorderqty;
    public String manufacturerid;
    public String manufacturername;
    public int maxqty;
    public String qtyinhand;
    public String itemid;
    public String itemname;
    public String itemcode;
    public String isvalid;
    public String itemtype;
    public String qtyrequested;
    public String qtyreceived;
    public String int_qtyrequested;
    public String int_qtyreceived;
    public String isadd;
    public String isexpand;
}
