/*
 * Response shape that OneToOneMsgList fills through Gson; the prebuilt list and status stay in
 * place when the JSON omits those keys.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetMappedEmployeeDirectoryListResult {
	
	public ArrayList<records> records = new ArrayList<records>();
	public ResultStatus resultStatus = new ResultStatus();
}
