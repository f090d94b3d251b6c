/*
 * Describes one area assigned to an employee, as Gson parses it from the employee-area JSON:
 * identifiers, scan settings, QR and NFC data, times and a nested list of EmpActivityRecord
 * entries. GetAllEmployeeAreaDetail_offlineResult holds a list of these, and
 * GetEmployeeAreaDetail_offlineResult holds a single one. The class is Serializable, and so are
 * the types it references (String, EmpActivityRecord and the ArrayList that Gson creates for List
 * fields). That lets a parsed record be written with Java serialization. Getters and setters pass
 * values through without checks.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class EmpAreaRecord implements Serializable {

    /**
     * The int fields, such as areaid, checklistid, clientid, punchid and timecardid, default to 0
     * when the JSON omits them. A stored 0 therefore can't be told apart from a missing value.
     * Number-like values such as sqft and scannedchecklistid are Strings and are not parsed here.
     */
    @Expose
    public int areaid;
    @Expose
    public String areaname;
    @Expose
    public int checklistid;
    @Expose
    public int checkliststatus;
    @Expose
    public int cleaningduration_inminutes;
    @Expose
    public int clientid;
    @Expose
    public String clockoutareacode;
    @Expose
    public String endtime_utc;
    /**
     * isallowedtoscan, isdoubleemployeescan and istimelinescan are Strings, so testing them is a
     * text comparison left to callers. A missing key leaves the field null, and callers must allow
     * for that before comparing.
     */
    @Expose
    public String isallowedtoscan;
    @Expose
    public String isdoubleemployeescan;

    /**
     * isnfc is the only real boolean in this class. Gson sets it from a JSON true or false and
     * leaves it false when the key is absent. Its getter takes the name isIsnfc from the is-prefix
     * convention for booleans.
     */
    @Expose
    public boolean isnfc;

    @Expose
    public String istimelinescan;
    /**
     * nfcs holds plain strings, not Nfcs objects. It stays null, not empty, when the JSON has no
     * nfcs key.
     */
    @Expose
    public List<String> nfcs;

    @Expose
    public String publicscanurl;

    @Expose
    public int punchid;

    @Expose
    public String qrcode;

    @Expose
    public String qrcodeimageurl;

    @Expose
    public String scanmessage;

    @Expose
    public String scannedchecklistid;

    @Expose
    public String sqft;

    @Expose
    public String starttime_utc;

    @Expose
    public String status;

    @Expose
    public int timecardid;

    @Expose
    public String type;

    @Expose
    private List<EmpActivityRecord> activityrecords = null;

    public List<EmpActivityRecord> getActivityrecords() {
        return activityrecords;
    }

    public int getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public int getChecklistid() {
        return checklistid;
    }

    public int getCheckliststatus() {
        return checkliststatus;
    }

    public int getCleaningduration_inminutes() {
        return cleaningduration_inminutes;
    }

    public int getClientid() {
        return clientid;
    }

    public String getClockoutareacode() {
        return clockoutareacode;
    }

    public String getEndtime_utc() {
        return endtime_utc;
    }

    public String getIsallowedtoscan() {
        return isallowedtoscan;
    }

    public String getIsdoubleemployeescan() {
        return isdoubleemployeescan;
    }

    public String getIstimelinescan() {
        return istimelinescan;
    }

    public List<String> getNfcs() {
        return nfcs;
    }

    public String getPublicscanurl() {
        return publicscanurl;
    }

    public int getPunchid() {
        return punchid;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getQrcodeimageurl() {
        return qrcodeimageurl;
    }

    public String getScanmessage() {
        return scanmessage;
    }

    public String getScannedchecklistid() {
        return scannedchecklistid;
    }

    public String getSqft() {
        return sqft;
    }

    public String getStarttime_utc() {
        return starttime_utc;
    }

    public String getStatus() {
        return status;
    }

    public int getTimecardid() {
        return timecardid;
    }

    public String getType() {
        return type;
    }

    public boolean isIsnfc() {
        return isnfc;
    }

    public void setActivityrecords(List<EmpActivityRecord> activityrecords) {
        this.activityrecords = activityrecords;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setChecklistid(int checklistid) {
        this.checklistid = checklistid;
    }

    public void setCheckliststatus(int checkliststatus) {
        this.checkliststatus = checkliststatus;
    }

    public void setCleaningduration_inminutes(int cleaningduration_inminutes) {
        this.cleaningduration_inminutes = cleaningduration_inminutes;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setClockoutareacode(String clockoutareacode) {
        this.clockoutareacode = clockoutareacode;
    }

    public void setEndtime_utc(String endtime_utc) {
        this.endtime_utc = endtime_utc;
    }

    public void setIsallowedtoscan(String isallowedtoscan) {
        this.isallowedtoscan = isallowedtoscan;
    }

    public void setIsdoubleemployeescan(String isdoubleemployeescan) {
        this.isdoubleemployeescan = isdoubleemployeescan;
    }

    public void setIsnfc(boolean isnfc) {
        this.isnfc = isnfc;
    }

    public void setIstimelinescan(String istimelinescan) {
        this.istimelinescan = istimelinescan;
    }

    public void setNfcs(List<String> nfcs) {
        this.nfcs = nfcs;
    }

    public void setPublicscanurl(String publicscanurl) {
        this.publicscanurl = publicscanurl;
    }

    public void setPunchid(int punchid) {
        this.punchid = punchid;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setQrcodeimageurl(String qrcodeimageurl) {
        this.qrcodeimageurl = qrcodeimageurl;
    }

    public void setScanmessage(String scanmessage) {
        this.scanmessage = scanmessage;
    }

    public void setScannedchecklistid(String scannedchecklistid) {
        this.scannedchecklistid = scannedchecklistid;
    }

    public void setSqft(String sqft) {
        this.sqft = sqft;
    }

    public void setStarttime_utc(String starttime_utc) {
        this.starttime_utc = starttime_utc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimecardid(int timecardid) {
        this.timecardid = timecardid;
    }

    public void setType(String type) {
        this.type = type;
    }

}
