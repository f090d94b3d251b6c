/*
 * Holds one record as read from or written to JSON by Gson. Every field is marked @Expose, so it
 * is included even when Gson is set to skip unannotated fields. Fields are public and are also
 * reachable through plain getters and setters that read or write them directly, with no checks or
 * conversion. The class is Serializable, so an instance can go through Java object serialization.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Any field
 * missing from the input keeps its Java default: 0 for id, and null for every String and for the
 * list.
 */
public class records implements Serializable {
    /**
     * A JSON id that is absent deserializes to 0, which cannot be told apart here from a real id
     * of 0.
     */
    @Expose
    public int id;
    @Expose
    public String inusestatusname;

    @Expose
    public String areaname;

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    @Expose
    public String cleaningstatusname;



    @Expose
    public String type;



    /**
     * Held as a list of plain strings. An empty JSON array gives an empty list, while an absent
     * key leaves null.
     */
    @Expose
    public List<String> nfcs;


    @Expose
    public String qrcode;

    @Expose
    public String lastusedby;

    /**
     * Dates are kept as raw text; nothing in this class parses or validates their format.
     */
    @Expose
    public String lastcleandate;

    public String getLastcleandate() {
        return lastcleandate;
    }

    public void setLastcleandate(String lastcleandate) {
        this.lastcleandate = lastcleandate;
    }

    @Expose
    public String qrcodeurl;

    @Expose
    public String publicscanurl;

    /**
     * Area size is stored as a String, so callers must parse it before doing arithmetic.
     */
    @Expose
    public String sqft;


    @Expose
    public String lastcleanedby;

    @Expose
    public String clientid;

    @Expose
    public String clientname;


    @Expose
    public String customername;

    @Expose
    public String lastusagedate;

    /**
     * Stored as a String rather than a boolean, so callers must compare the text themselves; it is
     * null when the key is missing.
     */
    @Expose
    public String shouldallowemployeeofflinescan;

    public String getShouldallowemployeeofflinescan() {
        return shouldallowemployeeofflinescan;
    }

    public void setShouldallowemployeeofflinescan(String shouldallowemployeeofflinescan) {
        this.shouldallowemployeeofflinescan = shouldallowemployeeofflinescan;
    }

    public String getLastusagedate() {
        return lastusagedate;
    }

    public void setLastusagedate(String lastusagedate) {
        this.lastusagedate = lastusagedate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInusestatusname() {
        return inusestatusname;
    }

    public void setInusestatusname(String inusestatusname) {
        this.inusestatusname = inusestatusname;
    }

    public String getCleaningstatusname() {
        return cleaningstatusname;
    }

    public void setCleaningstatusname(String cleaningstatusname) {
        this.cleaningstatusname = cleaningstatusname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this record.
     */
    public List<String> getNfcs() {
        return nfcs;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setNfcs(List<String> nfcs) {
        this.nfcs = nfcs;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getLastusedby() {
        return lastusedby;
    }

    public void setLastusedby(String lastusedby) {
        this.lastusedby = lastusedby;
    }

    public String getQrcodeurl() {
        return qrcodeurl;
    }

    public void setQrcodeurl(String qrcodeurl) {
        this.qrcodeurl = qrcodeurl;
    }

    public String getPublicscanurl() {
        return publicscanurl;
    }

    public void setPublicscanurl(String publicscanurl) {
        this.publicscanurl = publicscanurl;
    }

    public String getSqft() {
        return sqft;
    }

    public void setSqft(String sqft) {
        this.sqft = sqft;
    }

    public String getLastcleanedby() {
        return lastcleanedby;
    }

    public void setLastcleanedby(String lastcleanedby) {
        this.lastcleanedby = lastcleanedby;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

}
