package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One field of an issue type's form: its view id, label, data type (number, datetime or text) and value.
 */
public class IssueTrackingRecords {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("datatype")
    private String datatype;
    @Expose
    @SerializedName("value")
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
}
