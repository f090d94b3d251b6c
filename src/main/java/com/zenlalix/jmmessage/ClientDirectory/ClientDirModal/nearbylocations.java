/*
 * Nearby location pin with its own geofence outline, which MapsDir draws as a blue marker.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import java.util.ArrayList;

public class nearbylocations {

    public String id;
    public String name;
    public String distance;
    public String clockinstatus;
    public String punchtime;
    public String latitude;
    public String longitude;
    public String lastpunchid;

    /**
     * MapsDir draws a polygon from these vertices, in list order, only when the list is non-empty.
     */
    public ArrayList<geofencedetails> geofencedetails = new ArrayList<>();
}
