package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity()
public class ActivityActions implements Serializable {
    /**
     * Local row key. Because it is an int with autoGenerate, Room treats 0 as unset and lets
     * SQLite assign the next rowid. The value is not written back into the object, so inserting
     * the same fresh object twice yields two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int index;
    @ColumnInfo(name = "description") private String description;
    /**
     * Kept apart from index and not unique, so the same id can appear in several rows. Int fields
     * map to NOT NULL columns, so an id that was never set is stored as 0.
     */
    @ColumnInfo(name = "id") private int id;
    @ColumnInfo(name = "ordernumber") private int ordernumber;
    @ColumnInfo(name = "name") private String name;
    @ColumnInfo(name = "initid") private int initid;
    @ColumnInfo(name = "areaActionId") private int areaActionId;
    @ColumnInfo(name = "areaId") private int areaId;
    @ColumnInfo(name = "mb_status") private String mb_status;
    @ColumnInfo(name = "mb_DateModified") private String mb_DateModified;
    @ColumnInfo(name = "mb_DateModifiedUTC") private String mb_DateModifiedUTC;
    @ColumnInfo(name = "ismandatory") private String ismandatory;

    public int getAreaActionId() {
        return areaActionId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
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

    public void setAreaActionId(int areaActionId) {
        this.areaActionId = areaActionId;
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

    public void setIndex(int index) {
        this.index = index;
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
