/*
 * Returns a status and one WorkOrderDetail, both created empty so neither begins null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetWorkOrderDetail_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public WorkOrderDetail WorkOrderDetail = new WorkOrderDetail();
}
