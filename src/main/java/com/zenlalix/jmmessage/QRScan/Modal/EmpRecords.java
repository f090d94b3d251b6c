/*
 * Area details returned for an employee scan. Flags such as IsScanOutRequired and IsAllowedToScan
 * are strings, while isnfc is a real boolean that defaults to false. The activity list starts
 * empty, not null.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import java.util.ArrayList;

public class EmpRecords
{
    public String ClientID;
    public String AreaID;
    public String AreaName;
    public String ScannedCheckListID;
    public String ScanMessage;
    public String QRCode;
    public String IsScanOutRequired;
    public String QRCodeImageUrl;
    public String Sqft;
    public String Type;
    public String StartDate;
    public String EndDate;
    public String CheckListID;
    public String PunchID;
    public String TimeCardID;
    public ArrayList<EmpActivityRecord> activityrecords=new ArrayList<>();
    public boolean isnfc;
    public String publicscanurl;
    public String IsDoubleEmployeeScan;
    public String IsTimelineScan;
    public String clockoutareacode;
    public String IsAllowedToScan;
}
