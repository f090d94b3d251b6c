/*
 * Parses the location dropdown reply. Under the class-named key, a nested instance holds the
 * status and a list of clientdrps entries.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class JMLocationDropdownResult {
    @Expose
    @SerializedName("JMLocationDropdownResult")
    private JMLocationDropdownResult JMLocationDropdownResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * Null when the key is absent, while an empty array yields an empty list, so callers must
     * check for both before picking an entry.
     */
    @Expose
    private List<com.zenlalix.jmmessage.MyEquipment.Model.clientdrps> clientdrps = null;

    public List<clientdrps> getClientdrps() {
        return clientdrps;
    }

    public JMLocationDropdownResult getJMLocationDropdownResult() {
        return JMLocationDropdownResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setClientdrps(List<clientdrps> clientdrps) {
        this.clientdrps = clientdrps;
    }

    /**
     * Holds the inner object that Gson reads from the wrapper key, and the list and status are
     * read from it, not from the outer object.
     */
    public void setJMLocationDropdownResult(JMLocationDropdownResult JMLocationDropdownResult) {
        this.JMLocationDropdownResult = JMLocationDropdownResult;
    }


    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
