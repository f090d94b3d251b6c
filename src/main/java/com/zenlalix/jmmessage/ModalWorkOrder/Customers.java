/*
 * Pairs a customer Name with its ID, both plain strings.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class Customers
{
    public String Name;
    public String ID;
}
