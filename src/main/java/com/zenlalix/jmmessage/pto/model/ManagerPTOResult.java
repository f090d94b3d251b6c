/*
 * Reply of the ManagerPTOList call; the "ManagerPTOListResult" key is mapped onto the same list
 * type the employee call uses, so both lists are read the same way.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerPTOResult {
    @SerializedName("ManagerPTOListResult")
    @Expose
    public EmployeePTOListResult EmployeePTOListResult;

    public EmployeePTOListResult getEmployeePTOListResult() {
        return EmployeePTOListResult;
    }

    public void setEmployeePTOListResult(EmployeePTOListResult EmployeePTOListResult) {
        this.EmployeePTOListResult = EmployeePTOListResult;
    }
}
