/*
 * Gson target for the NFC client lookup, holding a result status and the matched clock-in record,
 * both created up front.
 */
package com.zenlalix.jmmessage.ClockInNFC;

import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.QRScan.Modal.QRClockinRecord;

public class GetClientDetailByNFCResult {
    public ResultStatus resultStatus = new ResultStatus();
    public QRClockinRecord record = new QRClockinRecord();

}
