/*
 * Flat client or area row that Gson reads and that can be passed between components as a
 * Serializable object. Every value, including counts, flags, dates and coordinates, is a String,
 * so callers parse or compare text themselves. GetClientAreaList_NFCResult and
 * GetMappedClientDirectoryListResult both hold lists of this type, and the getters and setters
 * only read and write the public fields.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole object; adding a field
 * of a non-serializable type would make writing it into a Bundle or Intent fail.
 */
public class records implements Serializable {

    @Expose
    public String clientId;

    @Expose
    public String customer_Id;

    @Expose
    public String customer_Name;

    @Expose
    public String name;

    @Expose
    public String primaryAddress;

    @Expose
    public String primaryCity;

    @Expose
    public String primaryState;

    @Expose
    public String primaryZipcode;

    @Expose
    public String primaryEmail;

    @Expose
    public String primaryPhone;

    @Expose
    public String Id;

    @Expose
    public String NFCCode;

    @Expose
    public String InUseStatusName;

    /**
     * Dates arrive as unparsed text, in whatever format the JSON uses.
     */
    @Expose
    public String LastCleanDate;

    @Expose
    public String LastUsageDate;

    @Expose
    public String CleaningStatusName;

    /**
     * Registration flag kept as text, so callers compare the string instead of reading a boolean.
     */
    @Expose
    public String IsNFCRegistered;

    @Expose
    public String AreaName;

    /**
     * A count held as a String: parse it before any arithmetic, and expect a NumberFormatException
     * on empty or non-numeric text.
     */
    @Expose
    public String RegisteredNFCCount;

    @Expose
    public String geoFenceArea;

    /**
     * Coordinates are strings too, so an empty or missing value fails when it is parsed to a
     * double.
     */
    @Expose
    public String Latitude;

    @Expose
    public String Longitude;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCustomer_Id() {
        return customer_Id;
    }

    public void setCustomer_Id(String customer_Id) {
        this.customer_Id = customer_Id;
    }

    public String getCustomer_Name() {
        return customer_Name;
    }

    public void setCustomer_Name(String customer_Name) {
        this.customer_Name = customer_Name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrimaryAddress() {
        return primaryAddress;
    }

    public void setPrimaryAddress(String primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public String getPrimaryCity() {
        return primaryCity;
    }

    public void setPrimaryCity(String primaryCity) {
        this.primaryCity = primaryCity;
    }

    public String getPrimaryState() {
        return primaryState;
    }

    public void setPrimaryState(String primaryState) {
        this.primaryState = primaryState;
    }

    public String getPrimaryZipcode() {
        return primaryZipcode;
    }

    public void setPrimaryZipcode(String primaryZipcode) {
        this.primaryZipcode = primaryZipcode;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String getId() {
        return Id;
    }

    /**
     * The parameter is lowercase, so the bare Id here is the field; the other capitalized setters
     * rely on the same difference.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getNFCCode() {
        return NFCCode;
    }

    public void setNFCCode(String NFCCode) {
        this.NFCCode = NFCCode;
    }

    public String getInUseStatusName() {
        return InUseStatusName;
    }

    public void setInUseStatusName(String inUseStatusName) {
        InUseStatusName = inUseStatusName;
    }

    public String getLastCleanDate() {
        return LastCleanDate;
    }

    public void setLastCleanDate(String lastCleanDate) {
        LastCleanDate = lastCleanDate;
    }

    public String getLastUsageDate() {
        return LastUsageDate;
    }

    public void setLastUsageDate(String lastUsageDate) {
        LastUsageDate = lastUsageDate;
    }

    public String getCleaningStatusName() {
        return CleaningStatusName;
    }

    public void setCleaningStatusName(String cleaningStatusName) {
        CleaningStatusName = cleaningStatusName;
    }

    public String getIsNFCRegistered() {
        return IsNFCRegistered;
    }

    public void setIsNFCRegistered(String isNFCRegistered) {
        IsNFCRegistered = isNFCRegistered;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getRegisteredNFCCount() {
        return RegisteredNFCCount;
    }

    public void setRegisteredNFCCount(String registeredNFCCount) {
        RegisteredNFCCount = registeredNFCCount;
    }

    public String getGeoFenceArea() {
        return geoFenceArea;
    }

    public void setGeoFenceArea(String geoFenceArea) {
        this.geoFenceArea = geoFenceArea;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
