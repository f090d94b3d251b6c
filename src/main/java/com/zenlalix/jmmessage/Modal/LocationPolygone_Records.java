/*
 * Holds one latitude and longitude pair, both kept as decimal text.
 */
package com.zenlalix.jmmessage.Modal;

public class LocationPolygone_Records {

    public String Latitude;
    public String Longitude;
}
