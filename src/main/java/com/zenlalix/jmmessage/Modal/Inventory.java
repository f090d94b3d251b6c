/*
 * Holds one supply item's details as text, including quantity and costs, plus the ids linking
 * supplier, client, list, item and usage.
 */
package com.zenlalix.jmmessage.Modal;

public class Inventory {

    public String supplier;
    public String quantity;
    public String unitCost;
    public String description;
    public String clientId;
    public String cost;
    public String name;
    public String listId;
    public String supplierId;
    public String supplyItemId;
    public String supplyUsageId;

}
