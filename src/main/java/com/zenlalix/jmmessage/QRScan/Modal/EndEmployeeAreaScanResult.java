/*
 * Reply for ending an area scan; it carries only a status, created non-null.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class EndEmployeeAreaScanResult
{
    public ResultStatus resultStatus=new ResultStatus();
}
