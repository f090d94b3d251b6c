package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.v.a;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized earlier then fail to
 * deserialize. Every field type must also stay serializable.
 */
public class Records implements Serializable
{
    @a
    public String Id;
    @a
    public String Type;
    @a
    public String AreaName;
    @a
    public String ClientID;
    @a
    public String ClientName;
    @a
    public String Sqft;
    @a
    public String QRCode;
    @a
    public String QRCodeImageUrl;
    @a
    public String IsCleaningNotification;
    @a
    public String IsScanOutRequired;
    /**
     * Counts are stored as strings and are null when never set. Parse them before doing
     * arithmetic.
     */
    @a
    public String TotalReminder;
    @a
    public String TotalUsed;
    @a
    public String LastUsedBy;
    @a
    public String LastCleanedBy;
    @a
    public String LastReminderdBy;
    /**
     * Dates are raw strings and no format is enforced here. Text comparison orders them correctly
     * only if their format happens to sort that way.
     */
    @a
    public String LastUsageDate;
    @a
    public String LastCleanDate;
    @a
    public String LastReminderDate;
    @a
    public String EmployeeName;
    @a
    public String CleaningStatusName;
    @a
    public String InUseStatusName;
    @a
    public String DateModified;
    /**
     * The codes sit beside their *Name display strings, but each is set independently and nothing
     * here keeps the pair in step.
     */
    @a
    public String InUseStatus;
    @a
    public String CleaningStatus;
    @a
    public String PushMessage;
    /**
     * Starts empty, so it is non-null by default. The setter still accepts null. The getter
     * returns the live list, so edits made through it change this object.
     */
    @a
    public ArrayList<activityrecords> activityrecords=new ArrayList<>();

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getSqft() {
        return Sqft;
    }

    public void setSqft(String sqft) {
        Sqft = sqft;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getQRCodeImageUrl() {
        return QRCodeImageUrl;
    }

    public void setQRCodeImageUrl(String QRCodeImageUrl) {
        this.QRCodeImageUrl = QRCodeImageUrl;
    }

    public String getIsCleaningNotification() {
        return IsCleaningNotification;
    }

    public void setIsCleaningNotification(String isCleaningNotification) {
        IsCleaningNotification = isCleaningNotification;
    }

    public String getIsScanOutRequired() {
        return IsScanOutRequired;
    }

    public void setIsScanOutRequired(String isScanOutRequired) {
        IsScanOutRequired = isScanOutRequired;
    }

    public String getTotalReminder() {
        return TotalReminder;
    }

    public void setTotalReminder(String totalReminder) {
        TotalReminder = totalReminder;
    }

    public String getTotalUsed() {
        return TotalUsed;
    }

    public void setTotalUsed(String totalUsed) {
        TotalUsed = totalUsed;
    }

    public String getLastUsedBy() {
        return LastUsedBy;
    }

    public void setLastUsedBy(String lastUsedBy) {
        LastUsedBy = lastUsedBy;
    }

    public String getLastCleanedBy() {
        return LastCleanedBy;
    }

    public void setLastCleanedBy(String lastCleanedBy) {
        LastCleanedBy = lastCleanedBy;
    }

    public String getLastReminderdBy() {
        return LastReminderdBy;
    }

    public void setLastReminderdBy(String lastReminderdBy) {
        LastReminderdBy = lastReminderdBy;
    }

    public String getLastUsageDate() {
        return LastUsageDate;
    }

    public void setLastUsageDate(String lastUsageDate) {
        LastUsageDate = lastUsageDate;
    }

    public String getLastCleanDate() {
        return LastCleanDate;
    }

    public void setLastCleanDate(String lastCleanDate) {
        LastCleanDate = lastCleanDate;
    }

    public String getLastReminderDate() {
        return LastReminderDate;
    }

    public void setLastReminderDate(String lastReminderDate) {
        LastReminderDate = lastReminderDate;
    }

    public ArrayList<activityrecords> getActivityrecords() {
        return activityrecords;
    }

    public void setActivityrecords(ArrayList<activityrecords> activityrecords) {
        this.activityrecords = activityrecords;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getDateModified() {
        return DateModified;
    }

    public void setDateModified(String dateModified) {
        DateModified = dateModified;
    }

    public String getCleaningStatusName() {
        return CleaningStatusName;
    }

    public void setCleaningStatusName(String cleaningStatusName) {
        CleaningStatusName = cleaningStatusName;
    }

    public String getInUseStatusName() {
        return InUseStatusName;
    }

    public void setInUseStatusName(String inUseStatusName) {
        InUseStatusName = inUseStatusName;
    }

    public String getInUseStatus() {
        return InUseStatus;
    }

    public void setInUseStatus(String inUseStatus) {
        InUseStatus = inUseStatus;
    }

    public String getCleaningStatus() {
        return CleaningStatus;
    }

    public void setCleaningStatus(String cleaningStatus) {
        CleaningStatus = cleaningStatus;
    }

    public String getPushMessage() {
        return PushMessage;
    }

    public void setPushMessage(String pushMessage) {
        PushMessage = pushMessage;
    }
}
