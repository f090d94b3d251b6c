/*
 * A full user record with identity, contact, tokens, company and segment IDs, role, theme, visit
 * count, and flags such as IsActive, IsReset and IsFREnable. All fields are Strings that start
 * null, so flags and counts need parsing.
 */
package com.zenlalix.jmmessage.Modal;

public class GetUserdetail {

    public String Id;
    public String UserType;
    public String UserName;
    public String FirstName;
    public String LastName;
    public String EmailAddress;
    public String LinkedEmployeeId;
    public String Token;
    public String AppTokenId;
    public String AppToken;
    public String Company_id;
    public String Role;
    public String EmailAddressVerified;
    public String Theme;
    public String VisitCount;
    public String Segment_id;
    public String IsActive;
    public String IsReset;
    public String FRCollectionID;
    public String IsFREnable;


}
