/*
 * Holds a service type's ID, Name and Description as plain strings.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class WorkOrderServiceTypeList
{
    public String ID;
    public String Name;
    public String Description;
}
