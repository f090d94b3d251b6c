/*
 * Plain holder of two string values with no behaviour.
 */
package com.zenlalix.jmmessage.Location.Model;

public class detail {
    public String employeetimecardid;
    public String EmployeeGPSTrackingType;
}
