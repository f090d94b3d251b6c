/*
 * Plain data holder for one stock row: category, manufacturer, item and warehouse ids with names,
 * plus quantities, unit cost, a validity flag and distance, all as strings.
 */
package com.zenlalix.jmmessage.Inventory.Modal;

public class AvailableStock {
    public String stockid;
    public String productcategoryid;
    public String productcategoryname;
    public String manufacturerid;
    public String manfacturername;
    public String itemid;
    public String itemname;
    public String warehouseid;
    public String warehousename;
    public String qtyinhand;
    public String int_qtyinhand;
    public String qtyissued;
    public String unitcost;
    public String isvalid;
    public String distance;
}
