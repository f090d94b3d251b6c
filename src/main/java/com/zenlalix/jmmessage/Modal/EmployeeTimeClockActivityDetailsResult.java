/*
 * Holds a status plus a list of Getemployeepunchs entries, both created eagerly, so a new instance
 * has an empty list.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class EmployeeTimeClockActivityDetailsResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.Getemployeepunchs> Getemployeepunchs = new ArrayList<Getemployeepunchs>();
}
