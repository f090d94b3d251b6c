/*
 * Public lowercase id and name strings, null until assigned.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

public class Stockarealist {
    public String id,name;
}
