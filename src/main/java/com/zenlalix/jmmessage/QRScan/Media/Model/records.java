/*
 * Gson model of one stored media entry in the GetMediasResult list. No @SerializedName is set, so
 * JSON keys must match these field names exactly, case included, for example MediaURL and RefId.
 */
package com.zenlalix.jmmessage.QRScan.Media.Model;

import com.google.gson.annotations.Expose;

public class records
{
    /**
     * Int fields stay 0 when their key is missing from the reply.
     */
    @Expose
    private int CompanyId;
    /**
     * Kept as the raw string from the reply; nothing here parses it.
     */
    @Expose
    private String CreatedAt;
    @Expose
    private int id;
    @Expose
    private String MediaType;
    @Expose
    private String MediaURL;
    @Expose
    private int RefId;
    @Expose
    private String RefType;
    @Expose
    private String Remarks;


    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        this.CompanyId = companyId;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.CreatedAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediaType() {
        return MediaType;
    }

    public void setMediaType(String mediaType) {
        this.MediaType = mediaType;
    }

    public String getMediaURL() {
        return MediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.MediaURL = mediaURL;
    }

    public int getRefId() {
        return RefId;
    }

    public void setRefId(int refId) {
        this.RefId = refId;
    }

    public String getRefType() {
        return RefType;
    }

    public void setRefType(String refType) {
        this.RefType = refType;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

}
