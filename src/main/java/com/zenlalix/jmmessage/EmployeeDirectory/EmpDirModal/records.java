/*
 * One employee row in the directory list: name, contact, photo URL, unread-message count and
 * message thread id, all strings that OneToOneMsgAdapter reads when binding and opening a chat.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

public class records {
	public String employeeId;
	public String firstName;
	public String lastName;
	public String primaryEmail;
	public String primaryPhone;
	public String ImageURL;
	public String UnreadMessages;
	public String EmployeeMessageThreadID;
	public String EmployeeType;
	public String IsFrEnable;
}
