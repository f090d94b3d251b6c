/*
 * One shift schedule returned under records in the unpaid-PTO schedule reply. It names the client,
 * customer and employee, the date range, the PTO it belongs to, an action type and value, and a
 * list of new employee entries. Gson fills the private fields directly from keys equal to the
 * field names, so the getters and setters serve only app code.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class PTOScheduleRecords  implements Serializable {
    /**
     * actiontype and actionvalue arrive as plain strings whose meanings the server sets; nothing
     * here checks them.
     */
    @Expose
    private String actiontype;
    @Expose
    private String actionvalue;
    /**
     * The int fields parse as 0 when their keys are missing, so a real 0 cannot be told apart from
     * an absent value.
     */
    @Expose
    private int clientid;
    @Expose
    private String clientname;
    @Expose
    private String customername;
    @Expose
    private int empid;
    @Expose
    private String empname;
    /**
     * Dates are kept as the server's strings; nothing here parses or validates their format.
     */
    @Expose
    private String enddate;
    @Expose
    private int id;
    /**
     * The key keeps the triple-e spelling; renaming the field changes the JSON key Gson looks for,
     * and the list would then stay null.
     */
    @Expose
    private List<NewEmpRecords> newemployeees;
    @Expose
    private String notes;
    @Expose
    private int ptoid;
    @Expose
    private String startdate;

    public String getActiontype() {
        return actiontype;
    }

    public String getActionvalue() {
        return actionvalue;
    }

    public int getClientid() {
        return clientid;
    }

    public String getClientname() {
        return clientname;
    }

    public String getCustomername() {
        return customername;
    }

    public int getEmpid() {
        return empid;
    }

    public String getEmpname() {
        return empname;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this record.
     */
    public List<NewEmpRecords> getNewemployeees() {
        return newemployeees;
    }

    public String getNotes() {
        return notes;
    }

    public int getPtoid() {
        return ptoid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public void setActionvalue(String actionvalue) {
        this.actionvalue = actionvalue;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setEmpid(int empid) {
        this.empid = empid;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewemployeees(List<NewEmpRecords> newemployeees) {
        this.newemployeees = newemployeees;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPtoid(int ptoid) {
        this.ptoid = ptoid;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }
}
