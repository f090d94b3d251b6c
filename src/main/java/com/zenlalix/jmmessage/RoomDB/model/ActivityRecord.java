/*
 * Stores activity rows in the ActivityRecord table as a Room entity, each row belonging to one
 * AreaTemplate through areaId. The foreign key points at AreaTemplate's Id column with cascading
 * delete, so removing a template also removes its records. areaId is indexed so that this child
 * lookup does not scan the whole table. Fields are private and Room maps them through the getter
 * and setter pairs.
 */
package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity(tableName = "ActivityRecord",
        indices = {@Index("areaId")},
        foreignKeys =
                @ForeignKey(onDelete = ForeignKey.CASCADE, entity = AreaTemplate.class,
                        parentColumns = "Id", childColumns = "areaId"))
public class ActivityRecord implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int index;
    @ColumnInfo(name = "description")

    private String description;
    // Kept separate from the generated index and not unique.
    @ColumnInfo(name = "id")

    private int id;
    @ColumnInfo(name = "ordernumber")

    private int ordernumber;
    @ColumnInfo(name = "name")

    private String name;
    @ColumnInfo(name = "initid")

    private int initid;
    // Must equal the Id of an existing AreaTemplate row when the record is inserted or updated, or
    // the foreign key check fails. Being an int it is never null, so an unset value of 0 only
    // passes if a template with Id 0 exists.
    @ColumnInfo(name = "areaId")

    private int areaId;
    @ColumnInfo(name = "mb_status")

    private String mb_status;
    @ColumnInfo(name = "mb_DateModified")

    private String mb_DateModified;
    @ColumnInfo(name = "mb_DateModifiedUTC")

    private String mb_DateModifiedUTC;
    @ColumnInfo(name = "ismandatory")
    private String ismandatory;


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
