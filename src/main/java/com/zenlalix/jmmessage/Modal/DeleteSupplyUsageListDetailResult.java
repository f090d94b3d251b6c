/*
 * Holds only a ResultStatus, which starts null, so check it before reading its fields.
 */
package com.zenlalix.jmmessage.Modal;

public class DeleteSupplyUsageListDetailResult {

    public ResultStatus resultStatus;
}
