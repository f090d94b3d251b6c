/*
 * A flat record of one user's details in which every field, including VisitCount and
 * DeactivationDate, is a public String, so callers parse numbers themselves and see null until a
 * field is set.
 */
package com.zenlalix.jmmessage.Modal;

public class AssingedUserList {

    public String Id;
    public String UserType;
    public String UserName;
    public String FirstName;
    public String LastName;
    public String EmailAddress;
    public String DeviceId;
    public String AppTokenId;
    public String AppToken;
    public String Company_id;
    public String Segment_id;
    public String Role;
    public String CompletedInspectionAlert;
    public String VisitCount;
    public String DeactivationDate;
    public String Theme;

}
