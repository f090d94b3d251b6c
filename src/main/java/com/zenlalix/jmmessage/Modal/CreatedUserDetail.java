/*
 * Holds user identity fields that are a subset of GetUserdetail's, all public Strings that stay
 * null until assigned.
 */
package com.zenlalix.jmmessage.Modal;

public class CreatedUserDetail {

    public String Id;
    public String UserType;
    public String UserName;
    public String FirstName;
    public String LastName;
    public String EmailAddress;
    public String AppTokenId;
    public String AppToken;
    public String Company_id;
    public String Role;

}
