/*
 * Holds one clock punch as text: its type, local and UTC timestamps, mode, position, source and
 * remarks, the employee and client ids it belongs to, the client name and an active flag.
 */
package com.zenlalix.jmmessage.Modal;

public class employeePunchDetail {
    public String id;
    public String type;
    public String timestamp;
    public String timestampInUTC;
    public String Mode;
    public String latitude;
    public String longitude;
    public String source;
    public String Remarks;
    public String Employee_id;
    public String Client_id;
    public String CreateDate;
    public String CreateUser_id;
    public String Client_Name;
    public String IsActive;
}
