/*
 * A single public field; resultStatus is null until assigned.
 */
package com.zenlalix.jmmessage.Kisok.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Reply of RemoveKioskDetail: only its status.
 */
public class RemoveKioskDetailResult {
    public ResultStatus resultStatus;
}
