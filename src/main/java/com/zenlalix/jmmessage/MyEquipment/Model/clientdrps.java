/*
 * Holds one drop-down entry as Gson fills it from a JSON reply; being Serializable, an entry can
 * be put into an Intent or a Bundle.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** A location (or stock area) entry of the equipment drop-downs: its id and name. */
public class clientdrps implements Serializable {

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
