/*
 * Holds one client area as Gson parses it: names, QR code data, cleaning and usage status text,
 * timestamps, NFC strings and a list of ActivityResult entries.
 * GetAllClientAreaDetail_OfflineResult carries a list of these and
 * GetClientAreaDetail_OfflineResult carries one. onDownloadClickListner passes one to each of its
 * callbacks. The class is Serializable, as are ActivityResult and ArrayList, so the whole object
 * and its lists can be written with Java serialization. Accessors pass values through with no
 * conversion.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class OfflineAreaResult implements Serializable {

    @Expose
    private String AreaName;

    @Expose
    private String CleaningStatusName;

    /**
     * ClientID is a String while Id is an int, so a missing key leaves ClientID null but Id as 0.
     */
    @Expose
    private String ClientID;

    @Expose
    private String ClientName;

    @Expose
    private String EmployeeName;

    @Expose
    private int Id;

    @Expose
    private String IsCleaningNotification;

    @Expose
    private String PushMessage;

    @Expose
    private String QRCode;

    @Expose
    private String QRCodeImageUrl;

    /**
     * Sqft and TotalUsed hold numbers as text and are not parsed here.
     */
    @Expose
    private String Sqft;

    @Expose
    private String TotalUsed;

    @Expose
    private String Type;

    /**
     * The mb_ fields keep status and date values as Strings. This class does no date parsing or
     * status mapping, so any of that is up to callers.
     */
    @Expose
    private String mb_CleaningStatus;

    @Expose
    private String mb_DateModified;

    @Expose
    private String mb_DateModifiedUTC;

    @Expose
    private String mb_InUseStatus;

    @Expose
    private String mb_LastCleanDate;

    @Expose
    private String mb_LastCleanedBy;

    @Expose
    private String mb_LastUsageDate;

    @Expose
    private String mb_LastUsedBy;

    /**
     * The last four fields are public as well as having accessors, so code can change them without
     * going through the setters. shouldallowemployeeofflinescan is text, not a boolean.
     */
    @Expose
    public String publicscanurl;
    @Expose
    public String shouldallowemployeeofflinescan;
    /**
     * activityrecords and nfcs are declared as ArrayList, which Gson instantiates directly. Both
     * stay null when the JSON omits them.
     */
    @Expose
    public ArrayList<ActivityResult> activityrecords;
    @Expose
    public ArrayList<String> nfcs;

    public ArrayList<ActivityResult> getActivityrecords() {
        return activityrecords;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getCleaningStatusName() {
        return CleaningStatusName;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public int getId() {
        return Id;
    }

    public String getIsCleaningNotification() {
        return IsCleaningNotification;
    }

    public String getMb_CleaningStatus() {
        return mb_CleaningStatus;
    }

    public String getMb_DateModified() {
        return mb_DateModified;
    }

    public String getMb_DateModifiedUTC() {
        return mb_DateModifiedUTC;
    }

    public String getMb_InUseStatus() {
        return mb_InUseStatus;
    }

    public String getMb_LastCleanDate() {
        return mb_LastCleanDate;
    }

    public String getMb_LastCleanedBy() {
        return mb_LastCleanedBy;
    }

    public String getMb_LastUsageDate() {
        return mb_LastUsageDate;
    }

    public String getMb_LastUsedBy() {
        return mb_LastUsedBy;
    }

    public ArrayList<String> getNfcs() {
        return nfcs;
    }

    public String getPublicscanurl() {
        return publicscanurl;
    }

    public String getPushMessage() {
        return PushMessage;
    }

    public String getQRCode() {
        return QRCode;
    }

    public String getQRCodeImageUrl() {
        return QRCodeImageUrl;
    }

    public String getShouldallowemployeeofflinescan() {
        return shouldallowemployeeofflinescan;
    }

    public String getSqft() {
        return Sqft;
    }

    public String getTotalUsed() {
        return TotalUsed;
    }

    public String getType() {
        return Type;
    }

    public void setActivityrecords(ArrayList<ActivityResult> activityrecords) {
        this.activityrecords = activityrecords;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setCleaningStatusName(String cleaningStatusName) {
        CleaningStatusName = cleaningStatusName;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsCleaningNotification(String isCleaningNotification) {
        IsCleaningNotification = isCleaningNotification;
    }

    public void setMb_CleaningStatus(String mb_CleaningStatus) {
        this.mb_CleaningStatus = mb_CleaningStatus;
    }

    public void setMb_DateModified(String mb_DateModified) {
        this.mb_DateModified = mb_DateModified;
    }

    public void setMb_DateModifiedUTC(String mb_DateModifiedUTC) {
        this.mb_DateModifiedUTC = mb_DateModifiedUTC;
    }

    public void setMb_InUseStatus(String mb_InUseStatus) {
        this.mb_InUseStatus = mb_InUseStatus;
    }

    public void setMb_LastCleanDate(String mb_LastCleanDate) {
        this.mb_LastCleanDate = mb_LastCleanDate;
    }

    public void setMb_LastCleanedBy(String mb_LastCleanedBy) {
        this.mb_LastCleanedBy = mb_LastCleanedBy;
    }

    public void setMb_LastUsageDate(String mb_LastUsageDate) {
        this.mb_LastUsageDate = mb_LastUsageDate;
    }

    public void setMb_LastUsedBy(String mb_LastUsedBy) {
        this.mb_LastUsedBy = mb_LastUsedBy;
    }

    public void setNfcs(ArrayList<String> nfcs) {
        this.nfcs = nfcs;
    }

    public void setPublicscanurl(String publicscanurl) {
        this.publicscanurl = publicscanurl;
    }

    public void setPushMessage(String pushMessage) {
        PushMessage = pushMessage;
    }

    /**
     * setQRCode uses this. because its parameter has the same name as the field. In setters such
     * as setAreaName, the parameter differs in case, so the field is assigned without this.
     */
    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public void setQRCodeImageUrl(String QRCodeImageUrl) {
        this.QRCodeImageUrl = QRCodeImageUrl;
    }

    public void setShouldallowemployeeofflinescan(String shouldallowemployeeofflinescan) {
        this.shouldallowemployeeofflinescan = shouldallowemployeeofflinescan;
    }

    public void setSqft(String sqft) {
        Sqft = sqft;
    }

    public void setTotalUsed(String totalUsed) {
        TotalUsed = totalUsed;
    }

    public void setType(String type) {
        Type = type;
    }

}
