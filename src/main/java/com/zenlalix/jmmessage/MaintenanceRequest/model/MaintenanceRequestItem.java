/*
 * One estimation line mapped by Gson from a reply: numeric ids, cost, rate and quantity, plus
 * description and item type text. Fields are public and are also reachable through plain getters
 * and setters. The class is Serializable, so an instance can be written with Java serialization.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MaintenanceRequestItem implements Serializable {

    @Expose
    public int id;

    @Expose
    public float cost;

    @Expose
    public float rate;

    @Expose
    public int companyid;

    @Expose
    public int quantity;

    @Expose
    public String description;

    /**
     * itemtype is text while itemtype_str is an int; each maps to its own same-named key.
     */
    @Expose
    public String itemtype;

    @Expose
    public int itemtype_str;

    @Expose
    public int maintenanceid;

    @Expose
    public int equipmentid;

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getItemtype() {
        return itemtype;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public int getItemtype_str() {
        return itemtype_str;
    }

    public void setItemtype_str(int itemtype_str) {
        this.itemtype_str = itemtype_str;
    }

    public int getMaintenanceid() {
        return maintenanceid;
    }

    public void setMaintenanceid(int maintenanceid) {
        this.maintenanceid = maintenanceid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
