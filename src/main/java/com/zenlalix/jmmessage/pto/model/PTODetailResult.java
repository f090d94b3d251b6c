/*
 * Reply of the GetPTODetail call: the "GetPTODetailResult" object is read into the shared list
 * type, so details come back in the same records-and-status shape as the list calls.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PTODetailResult implements Serializable {
    @SerializedName("GetPTODetailResult")
    @Expose
    public EmployeePTOListResult EmployeePTOListResult;

    public EmployeePTOListResult getEmployeePTOListResult() {
        return EmployeePTOListResult;
    }

    public void setEmployeePTOListResult(EmployeePTOListResult EmployeePTOListResult) {
        this.EmployeePTOListResult = EmployeePTOListResult;
    }




}
