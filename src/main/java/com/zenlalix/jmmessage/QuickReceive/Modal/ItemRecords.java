/*
 * Plain holder for a single public name string, with no behavior of its own.
 */
package com.zenlalix.jmmessage.QuickReceive.Modal;

public class ItemRecords {
    public String name;
}
