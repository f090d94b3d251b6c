/*
 * One area activity. The five @Expose fields come from JSON. areaId, initid and ordernumber lack
 * @Expose, so a Gson that excludes unannotated fields leaves them at 0, and code must set them.
 * None of the fields is transient, so Java serialization carries all eight when a Records holding
 * this list is serialized.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class activityrecords implements Serializable
{
    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String description;
    @Expose
    public String status;
    @Expose
    public String ismandatory;
    /**
     * These keep 0 until their setters run, because replies parsed that way never fill them.
     */
    public int areaId;
    public int initid;
    public int ordernumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsmandatory() {
        return ismandatory;
    }

    public void setIsmandatory(String ismandatory) {
        this.ismandatory = ismandatory;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getInitid() {
        return initid;
    }

    public void setInitid(int initid) {
        this.initid = initid;
    }

    public int getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(int ordernumber) {
        this.ordernumber = ordernumber;
    }
}
