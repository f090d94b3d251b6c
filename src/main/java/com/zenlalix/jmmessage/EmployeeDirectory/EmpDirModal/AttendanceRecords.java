/*
 * Holds one attendance incident for an employee, with every field kept as a string, including the
 * incident date and the letter-issued flag.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

public class AttendanceRecords {
	public String ActionTaken;
	public String EmployeeId;
	public String EmployeeName;
	public String Id;
	public String IncidentDate;
	public String IncidentType;
	public String IsLetterIssued;
	public String ManagerId;
	public String ManagerName;
	public String Notes;
	public String SecondWarning;
}
