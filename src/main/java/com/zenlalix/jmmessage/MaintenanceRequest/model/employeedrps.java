/*
 * No setters: after parsing only the public name can change; Serializable lets an entry go into an
 * Intent or Bundle.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** An employee entry of the maintenance day view's drop-down: its id and name. */
public class employeedrps implements Serializable {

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
