/*
 * Wraps only a ResultStatus, which stays null until it is assigned.
 */
package com.zenlalix.jmmessage.Modal;

public class ManagePunchBreakResult {


    /**
     * resultStatus : {"AppStatus":[],"Status":"success"}
     */

    public ResultStatus resultStatus;
}
