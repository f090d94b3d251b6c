/*
 * Holds the punch report reply: the status, the day's punches and the GPS radius setting.
 */
package com.zenlalix.jmmessage.WhosWorking.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

/**
 * Reply of GetEmployeePunchReportWithLocation: the punches of the day and the advanced GPS setting
 * (the radius in miles that the map's nearby search uses).
 */
public class GetEmployeePunchReportWithLocationResult {
    public ResultStatus resultStatus;
    /**
     * Starts empty rather than null, so code reading an object that never had records assigned
     * gets an empty list.
     */
    public ArrayList<records> records = new ArrayList<>();
    public boolean IsAdvanceGPS;
    public int GPSDistanceInMiles;
}
