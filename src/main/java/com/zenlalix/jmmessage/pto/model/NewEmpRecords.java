/*
 * One employee entry inside a schedule record's newemployeees list, with client ID, employee ID
 * and name read by Gson from keys that match the field names.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NewEmpRecords implements Serializable{
    @Expose
    private int ClientID;
    @Expose
    private String ID;
    @Expose
    private String Name;

    public int getClientID() {
        return ClientID;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setClientID(int clientID) {
        ClientID = clientID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
