/*
 * Holds one chat line, with left as its only non-text field.
 */
package com.zenlalix.jmmessage.Modal;

public class Message {

    public boolean left;

    public String Time;
    public String message;
    public String UserType;
    public String SenderName;
    public String MsgType;

    /**
     * The argument order differs from the field order, with time after message, so swapping those
     * two String arguments still compiles.
     */
    public Message(boolean left, String message, String time, String userType,String senderName,String msgType) {
        super();
        this.left = left;
        this.message = message;
        this.Time = time;
        this.UserType = userType;
        this.SenderName=senderName;
        this.MsgType=msgType;
    }
}
