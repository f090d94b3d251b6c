/*
 * Detail response pairing a status with one record_, both created non-null up front.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetMappedClientDirectoryDetailResult {
    public ResultStatus resultStatus = new ResultStatus();
    public record_ record = new record_();

}
