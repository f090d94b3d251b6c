/*
 * Returns a status and an initially empty EmployeeList list; each entry's own job list may still
 * be null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetEmployeeList_WOResult {

    public ResultStatus resultStatus = new ResultStatus();
    public java.util.ArrayList<EmployeeList> EmployeeList = new java.util.ArrayList<EmployeeList>();
}
