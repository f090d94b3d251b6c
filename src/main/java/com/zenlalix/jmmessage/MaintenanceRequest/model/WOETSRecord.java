/*
 * One work order row as Gson reads it. It holds ids for the row itself, equipment, maintenance
 * request and employee, an integer fee, and text fields for parties, dates, reference and invoice
 * numbers, status and remarks. WOETSAdapter reads customer, client, employee, requestedby, date,
 * refnumber and invoicenum from it to fill a list row. Fields are public and also have plain
 * getters and setters.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WOETSRecord implements Serializable {

    @Expose
    public int id;

    @Expose
    public int equipmentid;

    @Expose
    public int maintenanceid;

    @Expose
    public int employeeid;

    /**
     * An int, so a missing key reads 0, and a fractional JSON value such as 12.5 makes Gson's
     * parse fail.
     */
    @Expose
    public int fees;

    @Expose
    public String client;

    @Expose
    public String completiondate;

    @Expose
    public String customer;

    @Expose
    public String date;

    @Expose
    public String employee;

    @Expose
    public String invoicenum;

    @Expose
    public String refnumber;

    @Expose
    public String requestedby;

    @Expose
    public String status;

    @Expose
    public String woremarks;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getCompletiondate() {
        return completiondate;
    }

    public void setCompletiondate(String completiondate) {
        this.completiondate = completiondate;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public int getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(int employeeid) {
        this.employeeid = employeeid;
    }

    public int getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(int equipmentid) {
        this.equipmentid = equipmentid;
    }

    public int getFees() {
        return fees;
    }

    public void setFees(int fees) {
        this.fees = fees;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvoicenum() {
        return invoicenum;
    }

    public void setInvoicenum(String invoicenum) {
        this.invoicenum = invoicenum;
    }

    public int getMaintenanceid() {
        return maintenanceid;
    }

    public void setMaintenanceid(int maintenanceid) {
        this.maintenanceid = maintenanceid;
    }

    public String getRefnumber() {
        return refnumber;
    }

    public void setRefnumber(String refnumber) {
        this.refnumber = refnumber;
    }

    public String getRequestedby() {
        return requestedby;
    }

    public void setRequestedby(String requestedby) {
        this.requestedby = requestedby;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWoremarks() {
        return woremarks;
    }

    public void setWoremarks(String woremarks) {
        this.woremarks = woremarks;
    }
}
