/*
 * One PTO request as returned in list and detail replies; with no annotations, Gson fills the
 * public fields from keys with the same lowercase names, leaving absent strings null and isfullday
 * false.
 */
package com.zenlalix.jmmessage.pto.model;

public class PTORecords {
    public String id;
    public String datefrom;
    public String dateto;
    public String reason;
    public String jobcategoryname;
    public boolean isfullday;
    public String hour;
    public String jobclassificationid;
    public String source;
    public String status;
    public String date;
    public String type;
    public String subtype;

    public String employeename;
    public String grosspay;
    public String hourlywage;
    public String employeeid;


}
