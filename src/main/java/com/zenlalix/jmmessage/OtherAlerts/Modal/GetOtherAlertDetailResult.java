/*
 * Holds a result status and a list of alert records, both starting as fresh objects rather than
 * null.
 */
package com.zenlalix.jmmessage.OtherAlerts.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetOtherAlertDetailResult {
    public ResultStatus resultStatus=new ResultStatus();
    public ArrayList<AlertRecords> records=new ArrayList<>();
}
