/*
 * Records list and status, both created empty and non-null, so an unset list iterates as empty.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetMappedClientDirectoryListResult {


    public ArrayList<records> records = new ArrayList<>();
    public ResultStatus resultStatus = new ResultStatus();
}
