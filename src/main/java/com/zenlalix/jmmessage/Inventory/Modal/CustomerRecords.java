/*
 * Plain data holder pairing a string id with a name.
 */
package com.zenlalix.jmmessage.Inventory.Modal;

public class CustomerRecords {
    public String id;
    public String name;
}
