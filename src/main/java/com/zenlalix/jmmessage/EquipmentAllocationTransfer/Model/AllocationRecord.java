/*
 * Holds one equipment allocation entry as read from JSON by Gson, with fields named the same as
 * the JSON keys. Being Serializable lets it be put into Intent extras or a Bundle.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AllocationRecord implements Serializable {

    /**
     * Sent back as a string by the approve and reject buttons in EquipmentAllocationAdapter.
     */
    @Expose
    public int allocationid;
    @Expose
    public int etsid;
    @Expose
    public String name;
    @Expose
    public String employeename;
    /**
     * Shown in the row's txtEmpName, while employeename is shown in txtReqEmpName.
     */
    @Expose
    public String pre_employeename;
    /**
     * The adapter shows the approve/reject panel only when this equals "Pending" exactly.
     */
    @Expose
    public String status;
    @Expose
    public String createdat;

    public int getAllocationid() {
        return allocationid;
    }

    public int getEtsid() {
        return etsid;
    }

    public String getName() {
        return name;
    }

    public String getEmployeename() {
        return employeename;
    }

    public String getPre_employeename() {
        return pre_employeename;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedat() {
        return createdat;
    }

    public void setAllocationid(int allocationid) {
        this.allocationid = allocationid;
    }

    public void setEtsid(int etsid) {
        this.etsid = etsid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public void setPre_employeename(String pre_employeename) {
        this.pre_employeename = pre_employeename;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }
}
