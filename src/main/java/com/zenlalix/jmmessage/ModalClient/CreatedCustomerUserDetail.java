/*
 * Holds one newly created customer user as public String fields with no behavior; ids, visit count
 * and date all stay text.
 */
package com.zenlalix.jmmessage.ModalClient;

public class CreatedCustomerUserDetail
{
    public String Id;
    public String Customers_id;
    public String FirstName;
    public String LastName;
    public String UserName;
    public String EmailAddress;
    public String VisitCount;
    public String CreateUser_id;
    public String Company_id;
    public String CreateDate;
}
