/*
 * Stores one shift per row as a Room entity in a table named after the class, keyed by shiftid.
 * Each row holds the employee, job class, location, scheduled times, and clock-in and clock-out
 * coordinates for that shift. Area rows refer to shiftid through a cascading foreign key, so
 * deleting a schedule also deletes its areas. All values other than the key are text and pass
 * through unchanged, with Room mapping the private fields through the getter and setter pairs.
 */
package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity()
public class MySchedule  implements Serializable {

    /**
     * Set by the caller, not generated. It starts at 0, so a schedule inserted without calling
     * setShiftid takes key 0 and a second such schedule collides with it. The Area foreign key
     * declares no update action, so changing the shiftid of a schedule that still has Area rows is
     * refused by the constraint.
     */
    @PrimaryKey
    private int shiftid = 0;

    @ColumnInfo(name = "schedulein")
    private String schedulein;

    /**
     * UTC offset kept as text; nothing here applies it to the start and end times.
     */
    @ColumnInfo(name = "mb_utcoffset")
    private String mb_utcoffset;

    @ColumnInfo(name = "employeename")
    private String employeename;

    @ColumnInfo(name = "jobclassname")
    private String jobclassname;

    @ColumnInfo(name = "locationname")
    private String locationname;

    @ColumnInfo(name = "mb_startdatetime")
    private String mb_startdatetime;

    /**
     * Coordinates are strings, so any comparison or distance calculation has to parse them first.
     */
    @ColumnInfo(name = "mb_employee_lat")
    private String mb_employee_lat;

    @ColumnInfo(name = "mb_employee_lng")
    private String mb_employee_lng;


    @ColumnInfo(name = "scheduleout")
    private String scheduleout;

    @ColumnInfo(name = "mb_enddatetime")
    private String mb_enddatetime;

    @ColumnInfo(name = "employeeid")
    private String employeeid;

    @ColumnInfo(name = "jobclassid")
    private String jobclassid;


    /**
     * Clock-out position has its own pair of columns, so recording it leaves the clock-in
     * coordinates in place.
     */
    @ColumnInfo(name = "mb_employee_lat_clockout")
    private String mb_employee_lat_clockout;


    @ColumnInfo(name = "mb_employee_lng_clockout")
    private String mb_employee_lng_clockout;

    public String getEmployeeid() {
        return employeeid;
    }

    public String getEmployeename() {
        return employeename;
    }

    public String getJobclassid() {
        return jobclassid;
    }

    public String getJobclassname() {
        return jobclassname;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getMb_employee_lat() {
        return mb_employee_lat;
    }

    public String getMb_employee_lat_clockout() {
        return mb_employee_lat_clockout;
    }

    public String getMb_employee_lng() {
        return mb_employee_lng;
    }

    public String getMb_employee_lng_clockout() {
        return mb_employee_lng_clockout;
    }

    public String getMb_enddatetime() {
        return mb_enddatetime;
    }

    public String getMb_startdatetime() {
        return mb_startdatetime;
    }

    public String getMb_utcoffset() {
        return mb_utcoffset;
    }

    public String getSchedulein() {
        return schedulein;
    }

    public String getScheduleout() {
        return scheduleout;
    }

    public int getShiftid() {
        return shiftid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public void setJobclassid(String jobclassid) {
        this.jobclassid = jobclassid;
    }

    public void setJobclassname(String jobclassname) {
        this.jobclassname = jobclassname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setMb_employee_lat(String mb_employee_lat) {
        this.mb_employee_lat = mb_employee_lat;
    }

    public void setMb_employee_lat_clockout(String mb_employee_lat_clockout) {
        this.mb_employee_lat_clockout = mb_employee_lat_clockout;
    }

    public void setMb_employee_lng(String mb_employee_lng) {
        this.mb_employee_lng = mb_employee_lng;
    }

    public void setMb_employee_lng_clockout(String mb_employee_lng_clockout) {
        this.mb_employee_lng_clockout = mb_employee_lng_clockout;
    }

    public void setMb_enddatetime(String mb_enddatetime) {
        this.mb_enddatetime = mb_enddatetime;
    }

    public void setMb_startdatetime(String mb_startdatetime) {
        this.mb_startdatetime = mb_startdatetime;
    }

    public void setMb_utcoffset(String mb_utcoffset) {
        this.mb_utcoffset = mb_utcoffset;
    }

    public void setSchedulein(String schedulein) {
        this.schedulein = schedulein;
    }

    public void setScheduleout(String scheduleout) {
        this.scheduleout = scheduleout;
    }

    public void setShiftid(int shiftid) {
        this.shiftid = shiftid;
    }
}
