/*
 * Carries only a result status, which is created empty at construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ExecutedWorkOrderDetail_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
}
