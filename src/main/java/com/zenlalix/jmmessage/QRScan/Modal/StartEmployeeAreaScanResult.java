/*
 * Reply for starting an area scan: the status, QR code, checklist and time card ids, and an
 * activity list that starts empty.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class StartEmployeeAreaScanResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public String QRCode;
    public String EmployeeCheckListID;
    public String TimeCardID;
    public ArrayList<EmpActivityRecord> activityrecords=new ArrayList<>();
}
