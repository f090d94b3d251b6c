/*
 * Pairs a status with a GetPushMessage and creates both eagerly.
 */
package com.zenlalix.jmmessage.Modal;

public class EmployeeSendMessageResult {

    public ResultStatus resultStatus = new ResultStatus();
    public GetPushMessage getPushMessage = new GetPushMessage();

}
