/*
 * Holds a user's Name, ID and EmailAddress as plain strings.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class WO_email_users
{
    public String Name;
    public String ID;
    public String EmailAddress;
}
