/*
 * Room entity for the task table, one row per task, linked through scanid to a row of the Area
 * entity. The task list screen reads these rows by area, changes mb_status as a string, and writes
 * back through its DAO. Each field has a plain getter and setter, which Room uses to read and fill
 * the private fields. Implementing Serializable lets a Task be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The foreign key with CASCADE means deleting an Area row also deletes every task whose scanid
 * matches it. The index on scanid keeps lookups by area, and the checks the foreign key makes,
 * from scanning the whole table.
 */
@Entity(tableName = "task",
        indices = {@Index("scanid")},
        foreignKeys = @ForeignKey(entity = Area.class,
                parentColumns = "scanid",
                childColumns = "scanid",
                onDelete = ForeignKey.CASCADE
        ))

public class Task implements Serializable {
    // The primary key is not autoGenerate, so every inserted task must carry its own scantaskid.
    @PrimaryKey
    private int scantaskid;
    @ColumnInfo(name = "desc")
    private String desc;
    @ColumnInfo(name = "title")
    private String title;
    // Latitude and longitude are stored as text, not numbers.
    @ColumnInfo(name = "mb_employee_lat")
    private String mb_employee_lat;
    @ColumnInfo(name = "mb_enddatetime")
    private String mb_enddatetime;
    @ColumnInfo(name = "mb_employee_lng")
    private String mb_employee_lng;
    @ColumnInfo(name = "ismandatory")
    private String ismandatory;
    // Kept as a string, so callers compare it with equals, for example "2", rather than as a
    // number.
    @ColumnInfo(name = "mb_status")
    private String mb_status;
    // With foreign keys enforced, SQLite rejects a task whose scanid matches no Area row.
    @ColumnInfo(name = "scanid")
    private int scanid;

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

    public int getScanid() {
        return scanid;
    }

    public int getScantaskid() {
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

    public void setScanid(int scanid) {
        this.scanid = scanid;
    }

    public void setScantaskid(int scantaskid) {
        this.scantaskid = scantaskid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
