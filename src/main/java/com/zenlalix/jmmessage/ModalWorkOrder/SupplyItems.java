/*
 * Holds a supply item's ID, Name and UnictCost as three strings.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class SupplyItems
{
    public String ID;
    public String Name;
    public String UnictCost;
}
