/*
 * Links an id to an employee time card id and a client id.
 */
package com.zenlalix.jmmessage.Modal;

public class clientShiftDetail {
    public String Id;
    public String Employeetimecard_id;
    public String Client_id;
}
