/*
 * Reply of the ManagePTOStatatus call, which PTOInterface uses to change a request's status; Gson
 * reads the "ManagePTOStatatusResult" object into the single field, so the key literal must match
 * the JSON spelling exactly.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManagePTO implements Serializable {
    @SerializedName("ManagePTOStatatusResult")
    @Expose
    public ManagePTOStatatusResult ManagePTOStatatusResult;



    public ManagePTOStatatusResult getManagePTOStatatusResult() {
        return ManagePTOStatatusResult;
    }

    public void setManagePTOStatatusResult(ManagePTOStatatusResult ManagePTOStatatusResult) {
        this.ManagePTOStatatusResult = ManagePTOStatatusResult;
    }
}
