/*
 * Parses the employee dropdown reply in the same wrapper shape, reading its entries with the same
 * customerdrps element type and key as the customer dropdown reply.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class JMEmployeeDropdownResult {
    @Expose
    @SerializedName("JMEmployeeDropdownResult")
    private JMEmployeeDropdownResult JMEmployeeDropdownResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * Bound to the JSON key customerdrps under Gson's default naming, so the reply must use that
     * key here too. If the key is absent, the list stays null.
     */
    @Expose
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
