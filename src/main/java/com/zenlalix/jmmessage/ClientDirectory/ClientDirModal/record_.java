/*
 * Full client detail held as strings, plus a nested clock status, schedules, nearby locations,
 * nearby employees and geofence vertices; every nested object and list starts non-null.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import java.util.ArrayList;

public class record_ {

    public String clientId;
    public String customer_Name;
    public String customer_Id;
    public String name;
    public String primaryAddress;
    public String primaryCity;
    public String primaryState;
    public String primaryZipcode;
    public String primaryEmail;
    public String primaryPhone;
    public String Latitude;
    public String Longitude;
    public lastClockInOutStatus lastClockInOutStatus = new lastClockInOutStatus();
    /**
     * This list holds the EmployeeDirectory scheduleslist type, not the class of the same name in
     * this package; the qualified name selects it.
     */
    public ArrayList<com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.scheduleslist> scheduleslist = new ArrayList<>();
    public ArrayList<nearbylocations> nearbylocations = new ArrayList<>();
    public ArrayList<nearbyemployees> nearbyemployees = new ArrayList<>();
    public ArrayList<geofencedetails> geofencedetails = new ArrayList<>();

    /**
     * These flags are strings, not booleans, so callers compare text.
     */
    public String IsAdvanceGPS;
    public String geoFenceArea;
    public String InstructionURL;

    public String primaryContactOfficePhone;
    public String primaryContactOfficePhoneExt;
    public String primaryContactHomePhone;
    public String primaryContactFax;
    public String primaryContactNotes;
    public String primaryContactFirstName;
    public String primaryContactLastName;
}
