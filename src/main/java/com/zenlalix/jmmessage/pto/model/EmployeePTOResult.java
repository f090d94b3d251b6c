/*
 * Top-level reply of the EmployeePTOList call: Gson reads the "EmployeePTOListResult" object into
 * the nested list result, and callers take the records and status from there.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeePTOResult implements Serializable {
    @SerializedName("EmployeePTOListResult")
    @Expose
    public EmployeePTOListResult EmployeePTOListResult;

    public EmployeePTOListResult getEmployeePTOListResult() {
        return EmployeePTOListResult;
    }

    public void setEmployeePTOListResult(EmployeePTOListResult EmployeePTOListResult) {
        this.EmployeePTOListResult = EmployeePTOListResult;
    }



}
