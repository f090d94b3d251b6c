/*
 * Carries only a ResultStatus, created eagerly so it is non-null on a new instance.
 */
package com.zenlalix.jmmessage.Modal;

public class EmployeeLogoutResult {

    public ResultStatus resultStatus = new ResultStatus();
}
