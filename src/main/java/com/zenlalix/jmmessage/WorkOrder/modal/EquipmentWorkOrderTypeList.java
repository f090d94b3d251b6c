/*
 * Serializable Name and ID pair. Without SerializedName, Gson matches the JSON keys Name and ID
 * exactly, and @Expose matters only if Gson excludes unannotated fields.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class EquipmentWorkOrderTypeList implements Serializable {
    @Expose
    public String Name, ID;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
