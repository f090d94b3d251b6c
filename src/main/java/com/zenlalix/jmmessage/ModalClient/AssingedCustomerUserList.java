/*
 * Holds one assigned customer user record as public String fields with no behavior.
 */
package com.zenlalix.jmmessage.ModalClient;

public class AssingedCustomerUserList
{
    public String Id;
    public String Customers_id;
    public String FirstName;
    public String LastName;
    public String UserName;
    public String EmailAddress;
    public String ContactType;
    /**
     * VisitCount, like IsActive and every other field here, stays text, so any count or flag check
     * must parse it first.
     */
    public String VisitCount;
    public String IsActive;
    public String CreateUser_id;
    public String Company_id;
    public String Client_id;
    public String Token;
    public String CreateDate;

}
