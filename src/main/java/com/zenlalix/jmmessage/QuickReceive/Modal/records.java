/*
 * Plain holder for one order row's fields. Every value, including dates, flags, totals and the
 * supplier email count, is kept as a public string.
 */
package com.zenlalix.jmmessage.QuickReceive.Modal;

public class records {

    public String id;
    public String ordernumber;
    public String orderdate;
    public String deliverydate;
    public String supplier;
    public String init_code;
    public String ischecked;
    public String code;
    public String status;
    public String totalcost;
    public String sourcewarehouse;
    public String numberemailsenttosupplier;
}
