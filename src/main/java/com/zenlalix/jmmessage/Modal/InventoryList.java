package com.zenlalix.jmmessage.Modal;

/**
 * Name and Comment may arrive as empty strings, as in the sample. The address fields do not appear
 * in the sample at all. With no initializers, any field left unfilled stays null.
 */
public class InventoryList {


    /**
     * Id : b8dc6380-d200-4fb3-9c46-0c17f6ea2b6b
     * Comment :
     * Company_id : c13cd5ad-1add-4a1b-9fad-101f3895f0ab
     * Client_id : b7b1d2bb-76a0-480e-ad6a-315b741c67a6
     * Name :
     * Date : 2016-02-15T09:50:11.423Z
     * CreateDate : 2016-02-15T09:50:11.423Z
     * UpdateDate : 2017-01-04T14:28:31.013Z
     * DeactivationDate : 2016-02-14T18:30:00Z
     * CreateUser_id : 8fe7d2c8-8c6c-41ae-81e7-cc0c7f7d86b8
     * UpdateUser_id : fbf087cb-9d43-4a6d-8327-5d0b1c2d43cd
     * IsActive : true
     */

    public String Id;
    public String City;
    public String State;
    public String Comment;
    public String Company_id;
    public String StreetAddressLine1;
    public String StreetAddressLine2;
    public String Client_id;
    public String ZipCode;
    public String Name;
    public String Date;
    public String CreateDate;
    public String UpdateDate;
    public String DeactivationDate;
    public String CreateUser_id;
    public String UpdateUser_id;
    public String IsActive;
}
