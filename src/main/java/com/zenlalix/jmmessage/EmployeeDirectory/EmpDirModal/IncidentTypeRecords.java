/*
 * One text/value pair, used as the entry type for both the incident-type and action-type lists.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

public class IncidentTypeRecords {

	public String Text;
	public String Value;
}
