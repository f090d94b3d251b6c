package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {


    /**
     * Elements are typed Object, so their runtime types are not fixed here. The list is null until
     * set.
     */
    @a
    @c_2("AppStatus")
    private List<Object> appStatus = null;
    @a
    @c_2("message")
    private String message;
    /**
     * A Boolean that may be null. In that case if (getStatus()) throws NullPointerException, while
     * Boolean.TRUE.equals(getStatus()) treats null as false.
     */
    @a
    @c_2("status")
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
