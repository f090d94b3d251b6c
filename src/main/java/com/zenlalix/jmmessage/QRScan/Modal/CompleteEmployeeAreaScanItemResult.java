/*
 * Reply for completing a scan item; the status and the activity list both start non-null, the list
 * empty.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class CompleteEmployeeAreaScanItemResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public ArrayList<EmpActivityRecord> activityrecords=new ArrayList<>();
}
