/*
 * Bare public ID and Name strings, null until assigned.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

public class SLARecords {
    public String ID,Name;
}
