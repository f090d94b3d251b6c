/*
 * Serializable Gson model of one media entry with a description, an int id, a media type and a
 * URL. Each is read from a JSON key spelled exactly like its capitalised field name.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MediaHistory implements Serializable {

    @Expose
    private String Description;

    /**
     * A reply without an Id key leaves this at 0.
     */
    @Expose
    private int Id;

    @Expose
    private String MediaType;

    @Expose
    private String URL;

    public String getDescription() {
        return Description;
    }

    public int getId() {
        return Id;
    }

    public String getMediaType() {
        return MediaType;
    }

    public String getURL() {
        return URL;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
