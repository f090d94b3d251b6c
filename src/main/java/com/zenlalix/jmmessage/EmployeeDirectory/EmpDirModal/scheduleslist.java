/*
 * One schedule entry for an employee with a customer and a client: planned times and dates, actual
 * times and duration, the linked time card, and flags for late, early or missing punches and
 * whether alerts for them were sent. Every value, flags included, is a string, so readers compare
 * text rather than booleans.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

public class scheduleslist {
	public String Id;
	public String ModalId;
	public String note;
	public String timein;
	public String timeout;
	public String fromdate;
	public String todate;
	public String CreateDate;
	public String UpdateDate;
	public String IsActive;
	public String DeactivationDate;
	public String CustomerId;
	public String CustomerName;
	public String WorkOrderID;
	public String employeeid;
	public String employeeName;
	public String duration;
	public String datetimein;
	public String datetimeout;
	public String Client_id;
	public String ClientName;
	public String actualduration;
	public String actualtimein;
	public String actualtimeout;
	public String Employeetimecard_id;
	
	public String IsLateIn;
	public String LateInDuration;
	public String IsEarlyOut;
	public String LateOutDuration;
	public String IsInMissing;
	public String IsOutMissing;
	public String IsLateInAlertSent;
	public String IsLateOutAlert;
	public String IsEarlyOutAlertSent;
	public String IsInMissingAlertSent;
	public String IsOutMissingAlertSent;
	public String IsLateInAlert;
    public String IsCustomInAlert;
	public String IsCustomOutAlert;
}
