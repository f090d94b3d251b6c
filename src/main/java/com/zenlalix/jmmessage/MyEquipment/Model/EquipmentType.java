/*
 * A simple ID and name pair, both text, used as the list element of the activity-type and
 * maintenance-request-type replies.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class EquipmentType implements Serializable {

    @Expose
    public String ID;
    @Expose
    public String Name;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
