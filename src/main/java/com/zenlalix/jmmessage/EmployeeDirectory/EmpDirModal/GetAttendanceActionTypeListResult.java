/*
 * Pairs a result status with a list of text/value entries for attendance action types, both
 * allocated up front.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetAttendanceActionTypeListResult {
	
	public ResultStatus resultStatus = new ResultStatus();
	public ArrayList<IncidentTypeRecords> records = new ArrayList<IncidentTypeRecords>();
	
	
}
