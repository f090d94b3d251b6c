/*
 * Latest clock in or out event for an employee: time, employee, location, status and time-card id,
 * all as strings.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

public class lastClockInOutStatus {
	public String dateTime;
	public String employee;
	public String employee_Id;
	public String location;
	public String location_Id;
	public String status;
	public String timeCardId;

}
