/*
 * Holds a time card's GPS-tracking settings as text (enable flag, interval and type) plus a Rules
 * list that starts empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class employeeGPSTrackingDetail {

    public ArrayList<Rules> Rules = new ArrayList<>();
    public String IsGPSTrackingEnable;
    public String EmployeeTimecardID;
    public String GPSTrackingInterval;
    public String GPSTrackingType;
}
