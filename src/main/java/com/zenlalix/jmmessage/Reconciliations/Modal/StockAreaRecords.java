/*
 * Pairs a stock area's id with its name, both kept as strings.
 */
package com.zenlalix.jmmessage.Reconciliations.Modal;

public class StockAreaRecords {
    public String id;
    public String name;
}
