/*
 * Reply for a QR code lookup; the status and the clock-in record both start as empty objects,
 * never null.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetClientDetailByQRCodeResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public QRClockinRecord record=new QRClockinRecord();
}
