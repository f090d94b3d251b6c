/*
 * Holds one pushed message with its sender details, text, image links and read and urgent flags,
 * all as text. Both nested detail objects start non-null, so their fields can be read without
 * first checking the container, though those fields may still be null. IsOffline is the only
 * boolean; it is absent from the sample, so it stays false unless set.
 */
package com.zenlalix.jmmessage.Modal;

import com.zenlalix.jmmessage.ModalClient.CreatedCustomerUserDetail;

public class PushMessages {

    /**
     * Client_id :
     * CustomerUserID : 1c13a071-e9c3-4380-ba52-cbd1b2970573
     * ImageURL :
     * Id : c85a5dd6-972c-4723-ac6d-30a8e8aaca87
     * MessageType : PublicMessage
     * CreateDate : 2017-01-13T12:16:56.97Z
     * CreateUser_id : 8fdaef1f-4b57-41a0-9637-ed3050e59cfb
     * IsActive : true
     * IsMessageRead : true
     * IsUrgent : true
     */

    public String Client_id;
    public String CustomerUserID;
    public CreatedUserDetail CreatedUserDetail = new CreatedUserDetail();
    public CreatedCustomerUserDetail CreatedCustomerUserDetail = new CreatedCustomerUserDetail();
    public String MessageText;
    public String ImageURL;
    public String OrignalImg;
    public String Id;
    public String MessageType;
    public String CreateDate;
    public String CreateUser_id;
    public String IsActive;
    public String IsMessageRead;
    public String IsUrgent;

    public boolean IsOffline;
}
