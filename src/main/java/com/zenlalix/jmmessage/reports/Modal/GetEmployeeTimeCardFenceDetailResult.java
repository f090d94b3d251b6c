/*
 * Pairs one time card's tracking record with a result status; both fields start non-null.
 */
package com.zenlalix.jmmessage.reports.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEmployeeTimeCardFenceDetailResult {
    public TrackingRecords record=new TrackingRecords();
    public ResultStatus resultStatus=new ResultStatus();
}
