/*
 * Holds six permission flags as strings rather than booleans, so testing one needs a string
 * comparison or parse.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class UserWOSecurity
{
    public String IsAlloweCreate;
    public String IsAlloweEdit;
    public String IsAlloweDelete;
    public String IsHideFincialInfo;
    public String IsAlloweCompleted;
    public String IsAlloweScheduled;
}
