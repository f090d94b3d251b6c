/*
 * Wraps only a ResultStatus, created eagerly so a new instance has no null field.
 */
package com.zenlalix.jmmessage.Modal;

public class AddOrUpdateSupplyUsageListItemResult {

    public ResultStatus resultStatus = new ResultStatus();
}
