/*
 * Pairs a ResultStatus, which starts non-null, with an IsValid flag kept as text.
 */
package com.zenlalix.jmmessage.Modal;

public class IsValidEmployeeResult {

    /**
     * resultStatus : {"Status":"success","Message":"Successful"}
     * IsValid : true
     */

    public ResultStatus resultStatus = new ResultStatus();
    public String IsValid;
}
