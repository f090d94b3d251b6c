/*
 * Plain holder pairing an employee id and a company id, both kept as strings.
 */
package com.zenlalix.jmmessage.QuickReceive.Modal;

public class model {
    public String employeeid;
    public String companyid;
}
