/*
 * One push message with IDs, text, type, urgency flag, creator, creation date and image URL, all
 * as strings.
 */
package com.zenlalix.jmmessage.Modal;

public class GetPushMessage {

    public String Id;
    public String Client_id;
    public String MessageText;
    public String MessageType;
    public String IsUrgent;
    public String CreateUser_id;
    public String CreateDate;
    public String ImageURL;

}
