package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.v.a;
import com.google.gson.v.c_2;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

/**
 * Carries customerdrps entries plus a nested instance of its own type. The field uses the fully
 * qualified type name, but it is the same customerdrps class the accessors use. The list is null
 * until set.
 */
public class JMCustomerDropdownResult {
    @a
    @c_2("JMCustomerDropdownResult")
    private JMCustomerDropdownResult JMCustomerDropdownResult;
    @a
    public ResultStatus resultStatus;
    @a
    private List<com.zenlalix.jmmessage.MyEquipment.Model.customerdrps> customerdrps = null;

    public List<customerdrps> getCustomerdrps() {
        return customerdrps;
    }

    public JMCustomerDropdownResult getJMCustomerDropdownResult() {
        return JMCustomerDropdownResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setCustomerdrps(List<customerdrps> customerdrps) {
        this.customerdrps = customerdrps;
    }

    public void setJMCustomerDropdownResult(JMCustomerDropdownResult JMCustomerDropdownResult) {
        this.JMCustomerDropdownResult = JMCustomerDropdownResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
