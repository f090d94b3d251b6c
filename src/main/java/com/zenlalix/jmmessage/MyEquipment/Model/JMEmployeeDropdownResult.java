package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.v.a;
import com.google.gson.v.c_2;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

/**
 * The list holds customerdrps entries, the same element type as JMCustomerDropdownResult, so a
 * change to that class affects both results. The list is null until set.
 */
public class JMEmployeeDropdownResult {
    @a
    @c_2("JMEmployeeDropdownResult")
    private JMEmployeeDropdownResult JMEmployeeDropdownResult;
    @a
    public ResultStatus resultStatus;
    @a
    private List<customerdrps> customerdrps = null;

    public List<customerdrps> getCustomerdrps() {
        return customerdrps;
    }

    public JMEmployeeDropdownResult getJMEmployeeDropdownResult() {
        return JMEmployeeDropdownResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setCustomerdrps(List<customerdrps> customerdrps) {
        this.customerdrps = customerdrps;
    }

    public void setJMEmployeeDropdownResult(JMEmployeeDropdownResult JMEmployeeDropdownResult) {
        this.JMEmployeeDropdownResult = JMEmployeeDropdownResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
