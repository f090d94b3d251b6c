/*
 * Gson model in which the key JMStockAreaDropdownResult wraps a nested instance of this same
 * class. The nested instance carries the status under the key resultStatus and a list under the
 * key clientdrps. The status and list are therefore reached through getJMStockAreaDropdownResult()
 * on the outer object.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class JMStockAreaDropdownResult {
    @Expose
    public ResultStatus resultStatus;
    @Expose
    private List<clientdrps> clientdrps = null;
    @Expose
    @SerializedName("JMStockAreaDropdownResult")
    private JMStockAreaDropdownResult JMStockAreaDropdownResult;

    public List<clientdrps> getClientdrps() {
        return clientdrps;
    }

    public JMStockAreaDropdownResult getJMStockAreaDropdownResult() {
        return JMStockAreaDropdownResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setClientdrps(List<clientdrps> clientdrps) {
        this.clientdrps = clientdrps;
    }

    public void setJMStockAreaDropdownResult(JMStockAreaDropdownResult JMStockAreaDropdownResult) {
        this.JMStockAreaDropdownResult = JMStockAreaDropdownResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
