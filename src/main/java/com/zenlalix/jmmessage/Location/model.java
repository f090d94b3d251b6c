/*
 * Plain public String fields with no logic; every value, ids and coordinates included, is kept as
 * text, and a field left unset stays null.
 */
package com.zenlalix.jmmessage.Location;

/**
 * One AddTrackingDetail entry as posted (Gson writes the field names as they are): the employee's
 * fix against the tracked location and its geofence, for one timecard.
 */
public class model {
    public String EmployeeID;
    public String CompanyID;
    public String ClientID;
    public String LocationGeoFence;
    public String LocationLat;
    public String LocationLong;
    public String EmployeeLat;
    public String EmployeeLong;
    public String UserMobileTimestamp;
    public String Timecard_id;
    public String UserDeviceToken_id;
}
