/*
 * One message entry: its ID, creation time text, text, image URL, sender and receiver IDs.
 */
package com.zenlalix.jmmessage.OneToOneChat.Modal;

public class records {
    public String id;
    public String CreatedDateTime;
    public String MessageText;
    public String ImageURL;
    public String SenderUserId;
    public String ReceiverUserID;

}
