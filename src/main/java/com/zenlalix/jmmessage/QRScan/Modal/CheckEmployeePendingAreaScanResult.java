/*
 * Reply for a pending-area check; resultStatus starts non-null, while QRCode and
 * EmployeeCheckListID stay null until filled.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class CheckEmployeePendingAreaScanResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public String QRCode;
    public String EmployeeCheckListID;
}
