/*
 * One schedule entry as Gson reads it. It holds start and end times with optional time zones, an
 * all-day flag, a recurrence rule, id and exceptions, an estimated hour count, a formatted start
 * and an owner id. Every value except id, recurrenceId and ownerID is held as text, and nothing
 * here parses or checks it.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WOScheduleRecord implements Serializable {

    @Expose
    public int id;

    @Expose
    public String description;

    @Expose
    public String end;

    @Expose
    public String title;

    @Expose
    public String isAllDay;

    @Expose
    public String start;

    @Expose
    public int recurrenceId;

    @Expose
    public String recurrenceRule;

    @Expose
    public String recurrenceException;

    @Expose
    public String start_formatted;

    @Expose
    public String EstimatedHours;

    @Expose
    public String EndTimezone;


    @Expose
    public String StartTimezone;

    @Expose
    public int ownerID;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEndTimezone() {
        return EndTimezone;
    }

    /**
     * The parameter name differs in case from the field, so the assignment needs no this
     * qualifier.
     */
    public void setEndTimezone(String endTimezone) {
        EndTimezone = endTimezone;
    }

    public String getEstimatedHours() {
        return EstimatedHours;
    }

    public void setEstimatedHours(String estimatedHours) {
        EstimatedHours = estimatedHours;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(String isAllDay) {
        this.isAllDay = isAllDay;
    }

    public int getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(int ownerID) {
        this.ownerID = ownerID;
    }

    public String getRecurrenceException() {
        return recurrenceException;
    }

    public void setRecurrenceException(String recurrenceException) {
        this.recurrenceException = recurrenceException;
    }

    public int getRecurrenceId() {
        return recurrenceId;
    }

    public void setRecurrenceId(int recurrenceId) {
        this.recurrenceId = recurrenceId;
    }

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public void setRecurrenceRule(String recurrenceRule) {
        this.recurrenceRule = recurrenceRule;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartTimezone() {
        return StartTimezone;
    }

    public void setStartTimezone(String startTimezone) {
        StartTimezone = startTimezone;
    }

    public String getStart_formatted() {
        return start_formatted;
    }

    public void setStart_formatted(String start_formatted) {
        this.start_formatted = start_formatted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
