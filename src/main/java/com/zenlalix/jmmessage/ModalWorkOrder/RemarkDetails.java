/*
 * Holds a status, a remark and a date as three plain strings.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

public class RemarkDetails {
    public String Status;
    public String Remark;
    public String Date;
}
