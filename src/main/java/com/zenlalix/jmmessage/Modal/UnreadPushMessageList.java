package com.zenlalix.jmmessage.Modal;

/**
 * MsgDateTime is "1" in the sample, so do not assume it holds a date format.
 */
public class UnreadPushMessageList {

    /**
     * MsgDateTime : 1
     * ClientID : c833c42d-587d-4353-aba2-c01ed1081343
     * MessageID : 7f76baf7-09de-4bd8-aee5-4292444ab9b1
     * MessageType : PrivateMessage
     */

    public String MsgDateTime;
    public String ClientID;
    public String MessageID;
    public String MessageType;
}
