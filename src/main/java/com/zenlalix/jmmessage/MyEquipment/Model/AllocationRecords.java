/*
 * Carries one allocation record from JSON: the current employee, the requested employee and a
 * status, all as text, plus a numeric id.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AllocationRecords implements Serializable {
    @Expose
    private String employee;
    /**
     * Gson leaves this at 0 when the key is absent, so this class alone cannot tell an id of 0
     * from a missing one.
     */
    @Expose
    private int id;
    @Expose
    private String requestedemployee;
    @Expose
    private String status;

    public String getEmployee() {
        return employee;
    }

    public int getId() {
        return id;
    }

    public String getRequestedemployee() {
        return requestedemployee;
    }

    public String getStatus() {
        return status;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRequestedemployee(String requestedemployee) {
        this.requestedemployee = requestedemployee;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
