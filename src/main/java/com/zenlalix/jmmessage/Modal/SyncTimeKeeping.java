/*
 * Holds one time-keeping punch to send: type, time, mode, position, remarks, and the user, client
 * and token identifiers.
 */
package com.zenlalix.jmmessage.Modal;

public class SyncTimeKeeping {
    public String Type;
    public String Timestamp;
    public String Mode;
    public String Lat;
    public String Long;
    public String Remarks;
    public String UserID;
    public String ClientID;
    public String UserToken;

}
