/*
 * Gson fills the @Expose fields; the id here is a String, unlike the int ids of the field records.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** An issue type or sub type: its id and name. */
public class TypeRecords implements Serializable {

    @Expose
    private String id;
    @Expose
    public String name;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
