/*
 * Holds one note on a service work order with its text, author, create and update stamps and
 * active state, all as strings.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class Notes
{
    public String Id;
    public String ServiceWorkOrder_id;
    public String CreateUser_id;
    public String CreateDate;
    public String CreateDateTime;
    public String UpdateUser_id;
    public String UpdateDate;
    public String Note;
    public String UseeName;
    public String IsActive;
    public String DeactivationDate;
}
