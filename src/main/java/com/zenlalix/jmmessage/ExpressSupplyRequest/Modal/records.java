/*
 * Plain data holder for one stock line of an express supply request, with every quantity kept as
 * text; Gson serializes each public field, isSelected included, into the saved request.
 */
package com.zenlalix.jmmessage.ExpressSupplyRequest.Modal;

public class records {
    public String id;
    public String expresssupplyrequestid;
    public String stockname;
    public String itemname;
    public String qtyonhand;
    public String qtymaxlevel;
    public String qtyrequested;
    public String stockedqty;
    public String labelstatus;
    public String isvalid;
    public String status;
    public String productcategoryid;
    public String stockid;
    public String productcategoryname;
    public String maxqty;
    public boolean isSelected;
}
