/*
 * Gson model for one task entry with the same keys SyncTask has, but with every value typed String
 * and marked @Expose, so Gson keeps them even when set to drop unannotated fields. It is
 * Serializable, so it can go through Java serialization, and its fields are public, so the getters
 * and setters are optional access.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TaskRecords implements  Serializable {
    /**
     * A String here while SyncTask uses int, so copying between the two needs Integer.parseInt,
     * which throws NumberFormatException on non-numeric text.
     */
    @Expose
    public String scanid;
    @Expose
    public String scantaskid;
    @Expose
    public String title;
    @Expose
    public String desc;
    @Expose
    public String mb_employee_lat;
    @Expose
    public String mb_employee_lng;
    @Expose
    public String mb_enddatetime;
    /**
     * Kept as raw text; nothing here turns it into a boolean.
     */
    @Expose
    public String ismandatory;
    @Expose
    public String mb_status;

    public String getDesc() {
        return desc;
    }

    public String getIsmandatory() {
        return ismandatory;
    }

    public String getMb_employee_lat() {
        return mb_employee_lat;
    }

    public String getMb_employee_lng() {
        return mb_employee_lng;
    }

    public String getMb_enddatetime() {
        return mb_enddatetime;
    }

    public String getMb_status() {
        return mb_status;
    }

    public String getScanid() {
        return scanid;
    }

    public String getScantaskid() {
        return scantaskid;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsmandatory(String ismandatory) {
        this.ismandatory = ismandatory;
    }

    public void setMb_employee_lat(String mb_employee_lat) {
        this.mb_employee_lat = mb_employee_lat;
    }

    public void setMb_employee_lng(String mb_employee_lng) {
        this.mb_employee_lng = mb_employee_lng;
    }

    public void setMb_enddatetime(String mb_enddatetime) {
        this.mb_enddatetime = mb_enddatetime;
    }

    public void setMb_status(String mb_status) {
        this.mb_status = mb_status;
    }

    public void setScanid(String scanid) {
        this.scanid = scanid;
    }

    public void setScantaskid(String scantaskid) {
        this.scantaskid = scantaskid;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
