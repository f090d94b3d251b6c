/*
 * Result holder carrying a single ResultStatus that starts as a fresh instance.
 */
package com.zenlalix.jmmessage.SupplyRequestApproved.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class UpdateSupplyUsageListSatusResult {
    public ResultStatus resultStatus = new ResultStatus();
}
