/*
 * Employee area detail reply; the status starts non-null, while records and the pending flags stay
 * null until set.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEmployeeAreaDetailResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public EmpRecords records;
    public String IsAnyPendingArea;
    public String PendinTimeCardID;
    public String IsTimelineScan;
}
