/*
 * Holds only a ResultStatus, created up front so the field starts non-null.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class SyncEmployeeAreaDetail_offlineResult {

    public ResultStatus resultStatus =new ResultStatus();

}
