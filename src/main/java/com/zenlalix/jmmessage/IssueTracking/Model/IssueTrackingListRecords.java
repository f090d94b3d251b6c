/*
 * Holds one row of the issue tracking list reply: the issue id, the client and customer names, the
 * issue type and status as text, and the creation time. Each field maps to the JSON key of the
 * same name, including the underscore in createdat_formatted.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class IssueTrackingListRecords implements Serializable {

    @Expose
    public String client;
    @Expose
    public String customer;
    @Expose
    public String createdat_formatted;
    @Expose
    public String createdat;
    @Expose
    public int id;
    @Expose
    public String issuetype;
    @Expose
    public String status;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCreatedat_formatted() {
        return createdat_formatted;
    }

    public void setCreatedat_formatted(String createdat_formatted) {
        this.createdat_formatted = createdat_formatted;
    }

    public String getCreatedat() {
        return createdat;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIssuetype() {
        return issuetype;
    }

    public void setIssuetype(String issuetype) {
        this.issuetype = issuetype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
