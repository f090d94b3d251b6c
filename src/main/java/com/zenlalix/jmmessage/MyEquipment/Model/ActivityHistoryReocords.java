/*
 * Holds one record of an equipment interaction as read from JSON by Gson: who created it, which
 * employee and equipment it concerns, when it happened, its type, its location, remarks and a list
 * of attached media. Nothing is computed or validated, and each getter returns exactly what the
 * matching setter or Gson last stored.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ActivityHistoryReocords implements Serializable{

    @Expose
    private String CreatedBy;
    @Expose
    private String EmployeeId;
    @Expose
    private String EquipmentId;
    @Expose
    private int id;

    /**
     * The date-time, coordinates and remarks are all kept as raw text and never parsed here, so a
     * caller that needs a date or a number must convert the text and handle null or malformed
     * values.
     */
    @Expose
    private String InteractionDatetime;
    @Expose
    private String InteractionType;
    @Expose
    private String Latitude;
    @Expose
    private String Longitude;
    @Expose
    private String Remarks;


    /**
     * Stays null when the JSON carries no media key, so callers must check for null before
     * iterating instead of expecting an empty list.
     */
    @Expose
    private List<MediaHistory> medias = null;

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public String getEquipmentId() {
        return EquipmentId;
    }

    public int getId() {
        return id;
    }

    public String getInteractionDatetime() {
        return InteractionDatetime;
    }

    public String getInteractionType() {
        return InteractionType;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public List<MediaHistory> getMedias() {
        return medias;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public void setEquipmentId(String equipmentId) {
        EquipmentId = equipmentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInteractionDatetime(String interactionDatetime) {
        InteractionDatetime = interactionDatetime;
    }

    public void setInteractionType(String interactionType) {
        InteractionType = interactionType;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setMedias(List<MediaHistory> medias) {
        this.medias = medias;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
