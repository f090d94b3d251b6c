/*
 * Holds one client's name, street address and primary contact details as public String fields; no
 * value is checked or formatted here.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class ClientList
{
    public String Id;
    public String Name;
    public String StreetAddressLine1;
    public String StreetAddressLine2;
    public String City;
    public String State;
    public String ZipCode;
    public String PrimaryContactFirstName;
    public String PrimaryContactLastName;
    public String PrimaryContactCellPhone;
    public String PrimaryContactEmailAddress;
}
