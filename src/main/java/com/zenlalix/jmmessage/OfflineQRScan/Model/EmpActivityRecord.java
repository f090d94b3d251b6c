/*
 * One activity entry within an employee area, parsed from JSON by Gson and held in EmpAreaRecord's
 * activityrecords list. Its getters and setters only pass values through. Being Serializable lets
 * an EmpAreaRecord that carries these entries be written with Java serialization.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class EmpActivityRecord implements Serializable {

    @Expose

    public String checklistiteid;

    @Expose
    public String description;

    @Expose
    public String endtime_utc;

    @Expose
    public int id;

    @Expose
    public String ismandatory;

    @Expose
    public String name;

    /**
     * Start and end times are plain strings and are not parsed here, so their format is whatever
     * the JSON supplied. status is an int and reads as 0 when its key is absent.
     */
    @Expose
    public String starttime_utc;

    @Expose
    public int status;

    @Expose
    public String updatedby;

    public String getChecklistiteid() {
        return checklistiteid;
    }

    public String getDescription() {
        return description;
    }

    public String getEndtime_utc() {
        return endtime_utc;
    }

    public int getId() {
        return id;
    }

    public String getIsmandatory() {
        return ismandatory;
    }

    public String getName() {
        return name;
    }

    public String getStarttime_utc() {
        return starttime_utc;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedby() {
        return updatedby;
    }

    public void setChecklistiteid(String checklistiteid) {
        this.checklistiteid = checklistiteid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime_utc(String endtime_utc) {
        this.endtime_utc = endtime_utc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsmandatory(String ismandatory) {
        this.ismandatory = ismandatory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStarttime_utc(String starttime_utc) {
        this.starttime_utc = starttime_utc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedby(String updatedby) {
        this.updatedby = updatedby;
    }

}
