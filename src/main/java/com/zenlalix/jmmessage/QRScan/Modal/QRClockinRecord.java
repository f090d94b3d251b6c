/*
 * Clock-in location record; latitude and longitude come as strings and are not parsed here.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

public class QRClockinRecord
{
    public String id;
    public String name;
    public String latitude;
    public String longitude;
    public String areaid;
}
