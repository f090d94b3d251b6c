/*
 * Parses the download-my-schedules reply with one class used at two levels: the top-level object
 * is read into one instance, and the object under its "DownloadMySchedules_ScheduleResult" key is
 * read into a second instance that carries the shift fields, the result status and the list of
 * areas. A caller therefore calls getDownloadMySchedules_ScheduleResult() first and then reads the
 * getters on what it returns. Every value is kept as the string sent, coordinates and date-times
 * included, and the getters and setters only mirror the public fields.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class DownloadMySchedules_ScheduleResult {

    /**
     * Typed as this same class, so Gson parses the nested object with these same field rules. The
     * field name equals the class name, so inside this class a bare
     * DownloadMySchedules_ScheduleResult in an expression refers to this field.
     */
    @Expose
    @SerializedName("DownloadMySchedules_ScheduleResult")
    private DownloadMySchedules_ScheduleResult DownloadMySchedules_ScheduleResult;

    @Expose
    private ResultStatus resultStatus;

    /**
     * Each entry is one area with its own task records; the field is null, not empty, when the key
     * is absent.
     */
    @Expose
    public ArrayList<Arearecords> arearecords;

    /**
     * Coordinates stay text, so callers parse them and must handle null or non-numeric values.
     */
    @Expose
    public String mb_employee_lat;
    @Expose
    public String mb_employee_lng;
    /**
     * A second coordinate pair, kept apart from the one above under the clock-out keys.
     */
    @Expose
    public String mb_employee_lat_clockout;
    @Expose
    public String mb_employee_lng_clockout;
    @Expose
    public String mb_enddatetime;
    @Expose
    public String mb_startdatetime;
    /**
     * Stored as sent; no offset is applied to the start and end times here.
     */
    @Expose
    public String mb_utcoffset;
    @Expose
    public String shiftid;
    @Expose
    public String employeeid;
    @Expose
    public String jobclassid;
    @Expose
    public String employeename;
    @Expose
    public String schedulein;
    @Expose
    public String scheduleout;
    @Expose
    public String jobclassname;
    @Expose
    public String locationname;

    public ArrayList<Arearecords> getArearecords() {
        return arearecords;
    }

    public DownloadMySchedules_ScheduleResult getDownloadMySchedules_ScheduleResult() {
        return DownloadMySchedules_ScheduleResult;
    }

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

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public String getSchedulein() {
        return schedulein;
    }

    public String getScheduleout() {
        return scheduleout;
    }

    public String getShiftid() {
        return shiftid;
    }

    public void setArearecords(ArrayList<Arearecords> arearecords) {
        this.arearecords = arearecords;
    }

    public void setDownloadMySchedules_ScheduleResult(DownloadMySchedules_ScheduleResult downloadMySchedules_ScheduleResult) {
        // No this. is needed because the parameter starts lowercase and the field uppercase, so
        // the two names differ.
        DownloadMySchedules_ScheduleResult = downloadMySchedules_ScheduleResult;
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

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSchedulein(String schedulein) {
        this.schedulein = schedulein;
    }

    public void setScheduleout(String scheduleout) {
        this.scheduleout = scheduleout;
    }

    public void setShiftid(String shiftid) {
        this.shiftid = shiftid;
    }
}
