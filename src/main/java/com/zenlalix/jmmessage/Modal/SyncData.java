package com.zenlalix.jmmessage.Modal;

/**
 * Id is a primitive int, 0 in the sample, so a missing value cannot be told apart from 0.
 */
public class SyncData {

    /**
     * Id : 0
     * UserId : 0bafb889-42f1-4bb3-afd8-b08521033836
     * ClientId : b1635d64-29da-4954-abf9-aa3016a5e3c5
     * Image :
     * UserType : -1
     * CreateDate : 2017-01-13T07:09:48.04Z
     * CreateUser_id : 01971d26-132f-4eaa-91c8-f91fb5150375
     * MessageType :
     * MessageText :
     */

    public int Id;
    public String UserId;
    public String ClientId;
    public String FirstName;
    public String LastName;
    /**
     * Raw bytes, not a URL or text. Empty in the sample.
     */
    public byte[] Image;
    /**
     * A string even though the sample holds -1.
     */
    public String UserType;
    public String CreateDate;
    public String CreateUser_id;
    public String MessageType;
    public String MessageText;
}
