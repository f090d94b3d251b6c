/*
 * Gson wrapper for the ManagePTO reply: the top-level "ManagePTOResult" object fills the single
 * field, which carries the result status.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPTOResult implements Serializable {

    @SerializedName("ManagePTOResult")
    @Expose
    public ManagePTOResult ManagePTOResult;


}
