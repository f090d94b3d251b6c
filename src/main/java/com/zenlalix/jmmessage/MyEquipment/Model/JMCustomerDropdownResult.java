/*
 * Parses the customer dropdown reply. The class-named wrapper key holds a nested instance whose
 * customerdrps list supplies the entries, alongside the status.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class JMCustomerDropdownResult {
    @Expose
    @SerializedName("JMCustomerDropdownResult")
    private JMCustomerDropdownResult JMCustomerDropdownResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * The fully qualified type names the same class as the simple name used by the accessors. The
     * list is null when its key is absent, so check it before filling a dropdown.
     */
    @Expose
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

    /**
     * Replaces the whole list reference rather than adding to it.
     */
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
