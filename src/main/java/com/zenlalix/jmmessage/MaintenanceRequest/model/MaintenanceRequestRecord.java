/*
 * One maintenance request row as Gson maps it from a list reply: ids, a numeric status with its
 * text form, title, request type, creation time in raw and formatted form, and an email link. All
 * fields are private and reached through getters and setters, and Gson fills the private fields by
 * reflection.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MaintenanceRequestRecord implements Serializable {

    @Expose
    private int id;

    @Expose
    private int equipmentid;

    /**
     * Numeric status with a separate text form in status_str. The setters change each one
     * independently, so the two can disagree.
     */
    @Expose
    private int status;

    @Expose
    private String status_str;

    @Expose
    private String title;

    @Expose
    private String requesttype;

    /**
     * createdat and createdat_formatted are both plain strings from the reply; nothing here parses
     * one or derives one from the other.
     */
    @Expose
    private String createdat;

    /**
     * Stored as received, with no check on its content.
     */
    @Expose
    private String sendemaillink;

    @Expose
    private String createdat_formatted;

    public String getCreatedat() {
        return createdat;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public String getCreatedat_formatted() {
        return createdat_formatted;
    }

    public void setCreatedat_formatted(String createdat_formatted) {
        this.createdat_formatted = createdat_formatted;
    }

    public int getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(int equipmentid) {
        this.equipmentid = equipmentid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRequesttype() {
        return requesttype;
    }

    public void setRequesttype(String requesttype) {
        this.requesttype = requesttype;
    }

    public String getSendemaillink() {
        return sendemaillink;
    }

    public void setSendemaillink(String sendemaillink) {
        this.sendemaillink = sendemaillink;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
