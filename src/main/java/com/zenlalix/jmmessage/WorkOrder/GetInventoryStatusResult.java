/*
 * Holds an inventory status result: a ResultStatus, created empty by the constructor, and the
 * IsNewInventory string.
 */
package com.zenlalix.jmmessage.WorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetInventoryStatusResult {
    public ResultStatus resultStatus;
    public String IsNewInventory;

    public GetInventoryStatusResult() {
        this.resultStatus = new ResultStatus();
    }
}
