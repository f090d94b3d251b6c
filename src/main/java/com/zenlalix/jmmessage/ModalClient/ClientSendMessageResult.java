/*
 * Bundles a result status with a pushed-message record; both are created empty at construction
 * rather than left null.
 */
package com.zenlalix.jmmessage.ModalClient;

import com.zenlalix.jmmessage.Modal.GetPushMessage;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ClientSendMessageResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public GetPushMessage getPushMessage = new GetPushMessage();

}
