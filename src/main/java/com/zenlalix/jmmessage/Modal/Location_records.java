/*
 * Describes one location by id, name, coordinates and a geofence size in meters, all as text. The
 * sample shows that empty ids and zero coordinates can occur.
 */
package com.zenlalix.jmmessage.Modal;

public class Location_records {


    /**
     * Location_Id :
     * Location_Name :
     * Location_Lat : 0.0
     * Location_Lng : 0.0
     * GeoFenceAreaInMeter : 15.0
     */

    public String Location_Id;
    public String Location_Name;
    public String Location_Lat;
    public String Location_Lng;
    public String GeoFenceAreaInMeter;
}
