/*
 * One checklist activity row; every field, including status and the mandatory flag, is a string.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

public class EmpActivityRecord
{
    public String CheckListItemID;
    public String id;
    public String name;
    public String description;
    public String status;
    public String ismandatory;
    public String updatedby;
    public String startdate;
}
