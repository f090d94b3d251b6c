/*
 * Carries one transfer record from JSON: the current area, client and customer, their requested
 * counterparts, a status and a numeric id. Each value is stored and returned as given, with no
 * check that the requested values differ from the current ones.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class EquipRecords implements Serializable {
    @Expose
    private String area;
    @Expose
    private String client;
    @Expose
    private String customer;
    @Expose
    private int id;

    public String getArea() {
        return area;
    }

    public String getClient() {
        return client;
    }

    public String getCustomer() {
        return customer;
    }

    public int getId() {
        return id;
    }

    /**
     * The requested fields read here are declared at the bottom of the class. Java lets methods
     * use fields declared later, and Gson binds by field name, so their position changes nothing.
     */
    public String getRequestedarea() {
        return requestedarea;
    }

    public String getRequestedclient() {
        return requestedclient;
    }

    public String getRequestedcustomer() {
        return requestedcustomer;
    }

    public String getStatus() {
        return status;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRequestedarea(String requestedarea) {
        this.requestedarea = requestedarea;
    }

    public void setRequestedclient(String requestedclient) {
        this.requestedclient = requestedclient;
    }

    public void setRequestedcustomer(String requestedcustomer) {
        this.requestedcustomer = requestedcustomer;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * With Gson's default naming these keys are matched exactly as written, all lower case, so
     * renaming a field changes which JSON key fills it.
     */
    @Expose
    private String requestedarea;
    @Expose
    private String requestedclient;
    @Expose
    private String requestedcustomer;
    @Expose
    private String status;
}
