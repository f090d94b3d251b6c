/*
 * Stores areas in the area table as a Room entity, one row per scanid, each tied to a MySchedule
 * row through shiftid. Deleting a schedule cascades to its area rows, and shiftid is indexed for
 * that lookup.
 */
package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity(tableName = "area",
        indices = {@Index("shiftid")},
        foreignKeys =
                @ForeignKey(onDelete = ForeignKey.CASCADE, entity = MySchedule.class,
                        parentColumns = "shiftid", childColumns = "shiftid"))
public class Area  implements Serializable {

    @PrimaryKey
    private int scanid ;

    @ColumnInfo(name = "title")
    private String title;

    // Start and end times are kept as text exactly as set; nothing here parses or checks them.
    @ColumnInfo(name = "mb_startdatetime")
    private String mb_startdatetime;

    @ColumnInfo(name = "mb_enddatetime")
    private String mb_enddatetime;

    // Has to match the shiftid of a stored MySchedule, otherwise the foreign key rejects the
    // insert.
    @ColumnInfo(name = "shiftid")
    private int shiftid;

    public String getMb_enddatetime() {
        return mb_enddatetime;
    }

    public String getMb_startdatetime() {
        return mb_startdatetime;
    }

    public int getScanid() {
        return scanid;
    }

    public int getShiftid() {
        return shiftid;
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

    public void setScanid(int scanid) {
        this.scanid = scanid;
    }

    public void setShiftid(int shiftid) {
        this.shiftid = shiftid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
