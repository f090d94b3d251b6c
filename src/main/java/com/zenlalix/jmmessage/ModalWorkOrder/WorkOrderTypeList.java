/*
 * Holds one work order type as a public identifier and display name.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class WorkOrderTypeList {
    public String ID, Name;
}
