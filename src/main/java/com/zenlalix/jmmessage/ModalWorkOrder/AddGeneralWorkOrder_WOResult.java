/*
 * Returns a status with the new work order's id as text; the id starts null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class AddGeneralWorkOrder_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public String WorkOrderID;
}
