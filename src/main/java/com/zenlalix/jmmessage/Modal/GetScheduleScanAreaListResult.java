/*
 * Holds a status plus a records list of ScanAreaRecords, both created on construction, so neither
 * starts null.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetScheduleScanAreaListResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.ScanAreaRecords> records = new ArrayList<ScanAreaRecords>();
}
