/*
 * Carries only a result status, which is created empty at construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class Action_WO_ActionResult
{
    public ResultStatus resultStatus = new ResultStatus();
}
