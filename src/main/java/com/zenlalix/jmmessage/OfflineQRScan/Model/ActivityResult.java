/*
 * Holds one activity entry read from JSON by Gson, with getters and setters that pass field values
 * through unchanged and add no checks. It sits inside OfflineAreaResult's activityrecords list. It
 * implements Serializable, so an OfflineAreaResult holding these entries can be written with Java
 * serialization.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityResult implements Serializable {

    @Expose
    public int areaId;
    @Expose
    public String description;
    @Expose
    public int id;
    @Expose
    public int initid;
    /**
     * ismandatory is text rather than a boolean, so callers compare strings. A missing key leaves
     * it null, while a missing int such as ordernumber or areaId reads as 0.
     */
    @Expose
    public String ismandatory;
    @Expose
    public String mb_DateModified;
    @Expose
    public String mb_DateModifiedUTC;
    @Expose
    public String mb_status;
    @Expose
    public String name;
    @Expose
    public int ordernumber;

    public int getAreaId() {
        return areaId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getInitid() {
        return initid;
    }

    public String getIsmandatory() {
        return ismandatory;
    }

    public String getMb_DateModified() {
        return mb_DateModified;
    }

    public String getMb_DateModifiedUTC() {
        return mb_DateModifiedUTC;
    }

    public String getMb_status() {
        return mb_status;
    }

    public String getName() {
        return name;
    }

    public int getOrdernumber() {
        return ordernumber;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitid(int initid) {
        this.initid = initid;
    }

    public void setIsmandatory(String ismandatory) {
        this.ismandatory = ismandatory;
    }

    public void setMb_DateModified(String mb_DateModified) {
        this.mb_DateModified = mb_DateModified;
    }

    public void setMb_DateModifiedUTC(String mb_DateModifiedUTC) {
        this.mb_DateModifiedUTC = mb_DateModifiedUTC;
    }

    public void setMb_status(String mb_status) {
        this.mb_status = mb_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdernumber(int ordernumber) {
        this.ordernumber = ordernumber;
    }
}
