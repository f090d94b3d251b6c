/*
 * Coordinates are kept as strings and must be parsed before they are used as numbers.
 */
package com.zenlalix.jmmessage.Location;

/**
 * One location fix of a tracked shift. CurrentDateTime is in "EEE, d MMM yyyy, HH:mm:ss".
 */
public class LocData {
    public String Lat;
    public String Lon;
    public String CurrentDateTime;
}
