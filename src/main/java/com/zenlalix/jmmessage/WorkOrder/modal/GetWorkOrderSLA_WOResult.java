/*
 * SLA records and status, both created with the object so that neither starts null.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderSLA_WOResult {
    public ArrayList<SLARecords> records = new ArrayList<>();
    public ResultStatus resultStatus = new ResultStatus();
}
