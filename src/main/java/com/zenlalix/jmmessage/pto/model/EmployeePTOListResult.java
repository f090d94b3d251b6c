/*
 * Holds a list of PTO records and the server's result status, read by Gson from the "records" and
 * "resultStatus" keys; three reply wrappers in this package nest it under different key names.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeePTOListResult implements Serializable {


    @SerializedName("records")
    @Expose
    public ArrayList<PTORecords> records = null;
    @SerializedName("resultStatus")
    @Expose
    public ResultStatus resultStatus;

    public ArrayList<PTORecords> getRecords() {
        return records;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setRecords(ArrayList<PTORecords> records) {
        this.records = records;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }


}
