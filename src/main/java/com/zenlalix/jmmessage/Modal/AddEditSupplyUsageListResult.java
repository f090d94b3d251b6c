/*
 * Pairs a SupplyID string with a ResultStatus that is created eagerly, so it is never null on a
 * new instance.
 */
package com.zenlalix.jmmessage.Modal;

public class AddEditSupplyUsageListResult {

    public String SupplyID;
    public ResultStatus resultStatus = new ResultStatus();
}
