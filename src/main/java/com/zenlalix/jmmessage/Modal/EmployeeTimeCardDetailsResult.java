/*
 * Holds a status plus a list of getTimecarddetailResult rows, and the list starts empty, not null,
 * on construction.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class EmployeeTimeCardDetailsResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<getTimecarddetailResult> getTimecarddetailResult = new ArrayList<getTimecarddetailResult>();
}
