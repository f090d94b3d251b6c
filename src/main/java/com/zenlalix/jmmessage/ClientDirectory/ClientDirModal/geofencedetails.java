/*
 * One geofence vertex stored as strings; MapsDir parses lat and lang as latitude and longitude
 * when it builds polygons.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

public class geofencedetails {

    public String lat;
    public String lang;
}
