/*
 * Carries a single Modal.ResultStatus that is created along with the object.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class EditWorkorderImageResult {
    public ResultStatus resultStatus = new ResultStatus();
}
