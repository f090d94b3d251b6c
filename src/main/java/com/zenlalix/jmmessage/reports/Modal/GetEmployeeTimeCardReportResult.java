/*
 * Holds a list of time card rows, the type TimeCardReportAdapter binds, with a result status; both
 * start non-null.
 */
package com.zenlalix.jmmessage.reports.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetEmployeeTimeCardReportResult {
    public ArrayList<TimecardRecord> records=new ArrayList<>();
    public ResultStatus resultStatus=new ResultStatus();
}
