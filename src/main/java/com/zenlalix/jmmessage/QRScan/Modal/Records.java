/*
 * Describes one client area, as listed by GetClientAreaListResult and returned singly by
 * GetClientAreaTemplateDetailResult. It holds QR code data, usage, reminder and cleaning counters
 * with their last actors and dates, status values with names, and an activity list. Every scalar
 * is a String, so callers must parse counts and dates. Being Serializable, an instance can be put
 * in an Intent or Bundle; its activityrecords list can be serialized too, because that class is
 * also Serializable.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields makes copies serialized earlier fail to load with InvalidClassException.
 */
public class Records implements Serializable
{
    @Expose
    public String Id;
    @Expose
    public String Type;
    @Expose
    public String AreaName;
    @Expose
    public String ClientID;
    @Expose
    public String ClientName;
    @Expose
    public String Sqft;
    @Expose
    public String QRCode;
    @Expose
    public String QRCodeImageUrl;
    @Expose
    public String IsCleaningNotification;
    @Expose
    public String IsScanOutRequired;
    /**
     * Counts arrive as strings: a missing key leaves null rather than 0, and callers must parse
     * the value before doing arithmetic.
     */
    @Expose
    public String TotalReminder;
    @Expose
    public String TotalUsed;
    @Expose
    public String LastUsedBy;
    @Expose
    public String LastCleanedBy;
    @Expose
    public String LastReminderdBy;
    /**
     * Dates are raw strings, and no format is checked here.
     */
    @Expose
    public String LastUsageDate;
    @Expose
    public String LastCleanDate;
    @Expose
    public String LastReminderDate;
    @Expose
    public String EmployeeName;
    /**
     * Kept separately from CleaningStatus and InUseStatus; nothing in this class keeps each name
     * in step with its value.
     */
    @Expose
    public String CleaningStatusName;
    @Expose
    public String InUseStatusName;
    @Expose
    public String DateModified;
    @Expose
    public String InUseStatus;
    @Expose
    public String CleaningStatus;
    @Expose
    public String PushMessage;
    /**
     * Starts as an empty list. When Gson parses a reply that has this key, it replaces the list,
     * and an explicit null in the reply leaves it null.
     */
    @Expose
    public ArrayList<activityrecords> activityrecords=new ArrayList<>();

    /**
     * The accessors read and assign the fields directly, with no checks. The fields are also
     * public, so both routes reach the same values.
     */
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

    /**
     * Stores the given list itself, so later changes to that list show here; passing null makes
     * getActivityrecords return null.
     */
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
