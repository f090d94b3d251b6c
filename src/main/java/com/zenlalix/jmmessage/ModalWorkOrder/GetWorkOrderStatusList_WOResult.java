/*
 * Returns a list of WorkOrderStatusList entries with a status; both are created empty at
 * construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderStatusList_WOResult
{
    public ArrayList<WorkOrderStatusList> WorkOrderStatusList = new ArrayList<>();
    public ResultStatus resultStatus = new ResultStatus();
}
