/*
 * Pairs a result status with a list of attendance records, both starting as empty objects rather
 * than null.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetAttendanceListResult {

	public ResultStatus resultStatus = new ResultStatus();
	public ArrayList<AttendanceRecords> records = new ArrayList<AttendanceRecords>();

}
