/*
 * Carries one employee's detail record with its result status, each preallocated so neither is
 * null before being filled.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetMappedEmployeeDirectoryDetailResult {
	
	public detailrecords record = new detailrecords();
	public ResultStatus resultStatus = new ResultStatus();
}
