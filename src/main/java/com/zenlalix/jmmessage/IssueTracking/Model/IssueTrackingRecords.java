/*
 * Gson fills the @Expose fields; afterwards only value, through setValue, and the public name can
 * change, while id and datatype stay as parsed. Serializable lets a record be put into an Intent
 * or Bundle.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** One field that a new issue of the chosen type asks for: its id, name, data type (number, datetime, boolean or text) and the value entered. */
public class IssueTrackingRecords implements Serializable {

    @Expose
    private int id;
    @Expose
    public String name;
    @Expose
    private String datatype;
    @Expose
    private String value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDatatype() {
        return datatype;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
