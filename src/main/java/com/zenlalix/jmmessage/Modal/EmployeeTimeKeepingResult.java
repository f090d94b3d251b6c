/*
 * Holds punch and time card IDs as strings with a list of polygon records. Only resultStatus
 * starts null, while the list starts empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class EmployeeTimeKeepingResult {

    public ResultStatus resultStatus;
    public String EmployeePunchID;
    public String TimeCardDetailID;
    public ArrayList<com.zenlalix.jmmessage.Modal.LocationPolygone_Records> LocationPolygone_Records = new ArrayList<LocationPolygone_Records>();
}
