/*
 * MapsDir parses latitude and longitude as doubles, and a clockinstatus of out, in any case, gives
 * a red pin; any other value gives green.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

public class nearbyemployees {

    public String id;
    public String name;
    public String distance;
    public String clockinstatus;
    public String punchtime;
    public String latitude;
    public String longitude;
    public String lastpunchid;
}
