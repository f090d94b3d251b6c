/*
 * Pairs a result status with a client detail record; both start as new empty objects, so neither
 * is null at first.
 */
package com.zenlalix.jmmessage.ModalClient;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ClientLoginResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public getClientdetail getClientdetail = new getClientdetail();

}
