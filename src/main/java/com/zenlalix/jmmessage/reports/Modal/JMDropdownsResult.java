/*
 * Groups five separate lists of dropdown entries (customers, employees, clients, job classes and
 * payroll) with a result status. Every list starts empty rather than null, so a consumer can
 * iterate a list that was never filled.
 */
package com.zenlalix.jmmessage.reports.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class JMDropdownsResult {
    public ArrayList<CustomerDrop> customerdrps=new ArrayList<>();
    public ArrayList<EmployeeDrop> employeedrps=new ArrayList<>();
    public ArrayList<ClientDrop> clientdrps=new ArrayList<>();
    public ArrayList<JobclassDrop> jobclassdrps=new ArrayList<>();
    public ArrayList<PayrollDrop> payrolldrps=new ArrayList<>();
    public ResultStatus resultStatus=new ResultStatus();

}
