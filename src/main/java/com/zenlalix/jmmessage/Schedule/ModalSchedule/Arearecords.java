/*
 * Holds one area of a downloaded schedule: an id, a title, start and end date-time strings and a
 * list of task records. There is no @SerializedName, so Gson matches each JSON key to the field
 * name exactly, and @Expose keeps every field when Gson is built to skip unannotated ones.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Arearecords implements Serializable {

    @Expose
    public String scanid;
    @Expose
    public String title;
    @Expose
    public String mb_enddatetime;
    @Expose
    public String mb_startdatetime;
    /**
     * No list is assigned up front, so this stays null when the JSON has no taskrecords key.
     */
    @Expose
    public ArrayList<TaskRecords> taskrecords;

    public String getMb_enddatetime() {
        return mb_enddatetime;
    }

    public String getMb_startdatetime() {
        return mb_startdatetime;
    }

    public String getScanid() {
        return scanid;
    }

    public ArrayList<TaskRecords> getTaskrecords() {
        return taskrecords;
    }

    public String getTitle() {
        return title;
    }

    public void setMb_enddatetime(String mb_enddatetime) {
        this.mb_enddatetime = mb_enddatetime;
    }

    public void setMb_startdatetime(String mb_startdatetime) {
        this.mb_startdatetime = mb_startdatetime;
    }

    public void setScanid(String scanid) {
        this.scanid = scanid;
    }

    public void setTaskrecords(ArrayList<TaskRecords> taskrecords) {
        this.taskrecords = taskrecords;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
