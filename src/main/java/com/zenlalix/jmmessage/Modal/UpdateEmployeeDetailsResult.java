/*
 * Pairs a result status with user details; both start as new objects rather than null.
 */
package com.zenlalix.jmmessage.Modal;

public class UpdateEmployeeDetailsResult {

    /**
     * resultStatus : {"AppStatus":[],"Status":"success","Message":"Successful"}
     */

    public ResultStatus resultStatus = new ResultStatus();
    public GetUserdetail getUserdetail = new GetUserdetail();


}
