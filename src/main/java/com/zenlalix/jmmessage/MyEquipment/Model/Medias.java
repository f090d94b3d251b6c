/*
 * Plain holder for a media item's type, description and URL, with public fields and matching
 * accessors. It has no Gson annotations, so Gson's default naming would use the field names as
 * written, including lowercase url.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

public class Medias {

    public String MediaType;
    public String Description;
    public String url;


    public String getDescription() {
        return Description;
    }

    public String getMediaType() {
        return MediaType;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
