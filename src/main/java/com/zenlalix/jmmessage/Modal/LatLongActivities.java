/*
 * Holds one position sample: latitude, longitude and its date-time, all as text.
 */
package com.zenlalix.jmmessage.Modal;

public class LatLongActivities {
    public String Lat;
    public String Long;
    public String Datetime;
}
