/*
 * Carries only a result status, which is created empty at construction.
 */
package com.zenlalix.jmmessage.ModalClient;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ClientLogoutResult
{
    public ResultStatus resultStatus = new ResultStatus();
}
