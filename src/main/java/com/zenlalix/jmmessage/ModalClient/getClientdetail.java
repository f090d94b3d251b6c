/*
 * Holds one client's full detail as public String fields with no behavior, and serves as the
 * detail object inside the login result. Flags such as IsActive, LoginEnabled, HasAcceptedTerms
 * and IsReset, the VisitCount number and all dates are kept as text, so any check or arithmetic on
 * them needs parsing first.
 */
package com.zenlalix.jmmessage.ModalClient;

public class getClientdetail {

    public String Id;
    public String Customers_id;
    public String FirstName;
    public String LastName;
    public String ContactType;
    public String EmailAddress;
    public String UserName;
    public String IsActive;
    public String CreateUser_id;
    public String CreateDate;
    public String UpdateUser_id;
    public String UpdateDate;
    public String Company_id;
    public String Client_id;
    public String TrackAreaCleaningEnabled;
    public String PreferredContactMethod;
    public String LastVisit;
    public String VisitCount;
    public String LoginEnabled;
    public String HasAcceptedTerms;
    public String DeactivationDate;
    public String IsReset;
    public String Token;
    public String CellPhone;
    public String Fax;
    public String HomePhone;
    public String OfficePhone;
    public String OfficePhoneExt;
    public String Notes;


}
