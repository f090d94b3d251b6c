/*
 * Inner object of the ManagePTOStatatus reply, reached through ManagePTO; like ManagePTOResult it
 * carries only the "resultStatus" object, which reports the outcome of a status change.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.io.Serializable;

public class ManagePTOStatatusResult implements Serializable {
    @SerializedName("resultStatus")
    @Expose
    public ResultStatus resultStatus;



    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }


}
