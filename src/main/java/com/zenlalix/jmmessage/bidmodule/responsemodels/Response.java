/*
 * Shared status envelope that each result wrapper in these reply models nests under its response
 * key. It carries a Boolean status, a message string and an AppStatus list.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {


    @Expose
    @SerializedName("AppStatus")
    private List<Object> appStatus = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a Boolean wrapper and is null when absent, so test it with Boolean.TRUE.equals
     * rather than unboxing it.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<Object> getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(List<Object> appStatus) {
        this.appStatus = appStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
