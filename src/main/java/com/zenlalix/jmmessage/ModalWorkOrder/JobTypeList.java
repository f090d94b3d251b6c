/*
 * An ID and Name pair of strings, the entry type of the job type list result.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class JobTypeList
{
    public String ID;
    public String Name;
}
