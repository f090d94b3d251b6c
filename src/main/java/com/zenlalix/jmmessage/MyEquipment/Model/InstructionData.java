/*
 * Holds one instruction item from JSON: id, title, description, a media type and a URL, all kept
 * as text in public fields with matching accessors.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InstructionData implements Serializable {
    /**
     * Gson matches these capitalised keys as written under default naming. Because the fields are
     * public, code may set them directly without going through the setters.
     */
    @Expose
    public String Description;
    @Expose
    public String Id;
    @Expose
    public String MediaType;
    @Expose
    public String Title;
    @Expose
    public String URL;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * The media type is plain text, so telling one kind of media from another is left to the
     * caller.
     */
    public String getMediaType() {
        return MediaType;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

}
