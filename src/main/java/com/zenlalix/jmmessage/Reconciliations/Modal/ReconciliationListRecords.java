/*
 * Holds one reconciliation entry. Every field is a public String, including dates and the item
 * counts, so callers must parse numbers and dates themselves.
 */
package com.zenlalix.jmmessage.Reconciliations.Modal;

public class ReconciliationListRecords {
    public String id;
    public String reconciledate;
    public String warehousename;
    public String reason;
    public String qtyinvariance;
    public String qtyinstock;
    public String qtyinhand;
    public String status;
    public String totalitem;
    public String totalmatched;
    public String totalmissing;
    public String totalunaccounted;
    public String warehouseid;
}
