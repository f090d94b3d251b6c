package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity()
public class AreaActions implements Serializable {

    /**
     * Local row key. Room lets SQLite assign it when the object holds 0 and does not write it back
     * into the object, so inserting the same object again adds another row.
     */
    @PrimaryKey(autoGenerate = true)
    private int index;
    /**
     * Held as a string rather than a boolean, so whatever text is set is stored unchanged and any
     * interpretation happens in the caller.
     */
    @ColumnInfo(name = "IsCleaningNotification")
    private String IsCleaningNotification;
    @ColumnInfo(name = "PushMessage")
    private String PushMessage;
    @ColumnInfo(name = "AreaName")
    private String AreaName;
    /**
     * Area identifier stored alongside the generated key. As an int it is NOT NULL and holds 0
     * when never set.
     */
    @ColumnInfo(name = "Id")
    private int Id;
    @ColumnInfo(name = "ClientID")
    private String ClientID;
    @ColumnInfo(name = "QRCodeImageUrl")
    private String QRCodeImageUrl;
    @ColumnInfo(name = "EmployeeName")
    private String EmployeeName;
    @ColumnInfo(name = "Type")
    private String Type;
    /**
     * The dates, statuses and user names that follow are all text with no parsing here. A field
     * never set stays null and is stored as SQL NULL.
     */
    @ColumnInfo(name = "mb_DateModified")
    private String mb_DateModified;
    @ColumnInfo(name = "mb_InUseStatus")
    private String mb_InUseStatus;
    @ColumnInfo(name = "mb_LastCleanDate")
    private String mb_LastCleanDate;
    @ColumnInfo(name = "mb_LastCleanedBy")
    private String mb_LastCleanedBy;

    @ColumnInfo(name = "CleaningStatusName")
    private String CleaningStatusName;
    @ColumnInfo(name = "mb_LastUsageDate")
    private String mb_LastUsageDate;
    @ColumnInfo(name = "mb_LastUsedBy")
    private String mb_LastUsedBy;
    @ColumnInfo(name = "mb_DateModifiedUTC")
    private String mb_DateModifiedUTC;
    @ColumnInfo(name = "mb_CleaningStatus")
    private String mb_CleaningStatus;


    @ColumnInfo(name = "QRCode")

    private String QRCode;
    /**
     * Square footage and usage count are text too. Sorting on these columns in SQL therefore
     * compares strings, putting 100 before 20.
     */
    @ColumnInfo(name = "Sqft")
    private String Sqft;
    @ColumnInfo(name = "TotalUsed")
    private String TotalUsed;
    @ColumnInfo(name = "ClientName")
    private String ClientName;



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

    public int getIndex() {
        return index;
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


    public String getPushMessage() {
        return PushMessage;
    }


    public String getQRCode() {
        return QRCode;
    }

    public String getQRCodeImageUrl() {
        return QRCodeImageUrl;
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

    /**
     * Capitalised fields are assigned without this, which works only because each parameter name
     * differs in case from its field. A parameter named exactly AreaName would assign to itself
     * and leave the field unchanged.
     */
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

    public void setIndex(int index) {
        this.index = index;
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


    public void setPushMessage(String pushMessage) {
        PushMessage = pushMessage;
    }


    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public void setQRCodeImageUrl(String QRCodeImageUrl) {
        this.QRCodeImageUrl = QRCodeImageUrl;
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
