/*
 * Stores one row per area in the AreaTemplate table as a Room entity, keyed by an Id that the
 * caller supplies. ActivityRecord rows point at this Id through a cascading foreign key, making
 * this the parent side of that link. It carries the same text columns as AreaActions plus
 * publicscanurl, and it has no separate generated key. Room maps the private fields through the
 * getter and setter pairs, so each column needs its pair kept in step.
 */
package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity
public class AreaTemplate implements Serializable {

    /**
     * Primary key without autoGenerate, so it must be set before insert. It is the column that
     * ActivityRecord.areaId refers to, which SQLite allows because a primary key is unique. If a
     * DAO inserts an existing Id with REPLACE, SQLite deletes the old row first and the cascade
     * also deletes that template's ActivityRecord rows; an update keeps them.
     */
    @PrimaryKey
    private int Id ;
    /**
     * Stored as text, so whatever value is set is kept as it is.
     */
    @ColumnInfo(name = "IsCleaningNotification")
    private String IsCleaningNotification;
    @ColumnInfo(name = "PushMessage")
    private String PushMessage;
    @ColumnInfo(name = "AreaName")
    private String AreaName;
    @ColumnInfo(name = "ClientID")
    private String ClientID;
    @ColumnInfo(name = "QRCodeImageUrl")
    private String QRCodeImageUrl;
    @ColumnInfo(name = "EmployeeName")
    private String EmployeeName;
    @ColumnInfo(name = "Type")
    private String Type;
    /**
     * Timestamps, statuses and names are plain text; nothing here parses them or keeps them
     * consistent with each other.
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
     * Numeric-looking values kept as text compare as strings in SQL, so ordering by Sqft puts 100
     * ahead of 20.
     */
    @ColumnInfo(name = "Sqft")
    private String Sqft;
    @ColumnInfo(name = "TotalUsed")
    private String TotalUsed;
    @ColumnInfo(name = "ClientName")
    private String ClientName;

    /**
     * Only AreaTemplate has this column; AreaActions has no field to match it.
     */
    @ColumnInfo(name = "publicscanurl")
    private String publicscanurl;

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
     * Capitalised fields are set without this, which works only because each parameter name
     * differs in case from its field.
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

    /**
     * Room matches updates by primary key, so changing Id on an object that is already stored
     * makes a later update target a different row.
     */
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


    public void setPublicscanurl(String publicscanurl) {
        this.publicscanurl = publicscanurl;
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
