/*
 * One employee's detail: contact fields and hire date as strings, the latest clock in/out status,
 * and a list of schedule entries, the last two preallocated.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import java.util.ArrayList;

public class detailrecords {
	public String employeeId;
	public String firstName;
	public String lastName;
	public String primaryEmail;
	public String primaryPhone;
	public String hireDate;
	public lastClockInOutStatus lastClockInOutStatus = new lastClockInOutStatus();
	public ArrayList<scheduleslist> scheduleslist = new ArrayList<scheduleslist>();
}
