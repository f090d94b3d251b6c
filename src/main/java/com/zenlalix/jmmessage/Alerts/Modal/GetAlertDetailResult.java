/*
 * Wraps a ResultStatus and a list of AlertRecords, both created up front so neither starts out
 * null.
 */
package com.zenlalix.jmmessage.Alerts.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetAlertDetailResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<AlertRecords> records = new ArrayList<>();
}
