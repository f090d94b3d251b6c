/*
 * Holds one work order status as a public identifier and display name.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class WorkOrderStatusList {
    public String ID, Name;
}
