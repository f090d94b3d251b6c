/*
 * Gson-mapped employee row with a text id, a name and a tag flag, and it is Serializable. The
 * screen and the adapter treat only an IsTagged equal to "true" as assigned.
 */
package com.zenlalix.jmmessage.QCTagEmp.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class EmpRecords implements Serializable {
    @Expose
    public String ID;

    public String getID() {
        return ID;
    }

    public String getIsTagged() {
        return IsTagged;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsTagged(String isTagged) {
        IsTagged = isTagged;
    }

    public void setName(String name) {
        Name = name;
    }

    @Expose
    public String IsTagged;
    @Expose
    public String Name;

}
