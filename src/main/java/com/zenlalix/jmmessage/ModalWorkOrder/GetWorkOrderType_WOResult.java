/*
 * Returns a status and a list of WorkOrderTypeList entries; both are created empty at
 * construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderType_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<WorkOrderTypeList> WorkOrderTypeList = new ArrayList<>();

}
