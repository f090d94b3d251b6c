/*
 * Has the same fields as Location_records plus Location_City, describing a location with
 * coordinates and a geofence size in meters as text.
 */
package com.zenlalix.jmmessage.Modal;

public class OutFence_Locations {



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
    public String Location_City;
}
