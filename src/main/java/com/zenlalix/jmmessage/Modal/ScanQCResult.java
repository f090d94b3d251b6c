/*
 * Pairs a non-null ResultStatus with an integer inspection id that defaults to zero.
 */
package com.zenlalix.jmmessage.Modal;

public class ScanQCResult {


    /**
     * resultStatus : {"AppStatus":[],"Status":"success","Message":"Successful"}
     * inspectionID : 169948
     */

    public ResultStatus resultStatus = new ResultStatus();
    public int inspectionID;

}
