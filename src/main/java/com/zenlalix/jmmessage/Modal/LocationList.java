/*
 * Holds a location's client id and its name as text.
 */
package com.zenlalix.jmmessage.Modal;

public class LocationList {

    /**
     * ClientID : 2742f3f7-d5d0-40b4-a61a-756a9c39b8b1
     */

    public String ClientID;
    public String Name;
}
