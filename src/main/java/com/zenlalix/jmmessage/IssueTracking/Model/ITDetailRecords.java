/*
 * Fields are marked @Expose for Gson; there are no setters, so after parsing only the public name
 * can be changed directly.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** One field of an issue's detail: its id, name and entered value. */
public class ITDetailRecords implements Serializable {

    @Expose
    private int id;
    @Expose
    public String name;
    @Expose
    private String value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
