/*
 * Holds per-customer schedule status rows and a status; unlike the list, resultStatus starts null.
 */
package com.zenlalix.jmmessage.reports.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class LocationScheduleStatusReportResult {
    public ArrayList<records> records=new ArrayList<>();
    public ResultStatus resultStatus;
}
