/*
 * Describes one device through its hardware and build strings, identifiers, and user and device
 * tokens. All are public Strings left null until set, and no link is enforced between
 * UserDeviceTokenID and the token fields.
 */
package com.zenlalix.jmmessage.Modal;

public class DeviceDetail
{
    public String UserDeviceTokenID;
    public String Board ;
    public String Display ;
    public String FingerPrint ;
    public String Serial ;
    public String Manufacturer ;
    public String Hardware ;
    public String Device ;
    public String DeviceId ;
    public String DeviceBrand ;
    public String DeviceModel ;
    public String DeviceVersion ;
    public String DeviceOS ;
    public String DeviceName ;
    public String UserToken ;
    public String DeviceToken ;
}
