/*
 * Holds the Gson-parsed reply after an inspection is saved: a ManageInspectionResult with the
 * resulting inspectionID and a ResultStatus.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class SaveManageInspectionResponse {

    /**
     * Gson fills this from the ManageInspectionResult key and leaves it null when that key is
     * missing, so callers must null-check before reading the ID or status.
     */
    @SerializedName("ManageInspectionResult")
    @Expose
    private ManageInspectionResult manageInspectionResult;

    public ManageInspectionResult getManageInspectionResult() {
        return manageInspectionResult;
    }

    public void setManageInspectionResult(ManageInspectionResult manageInspectionResult) {
        this.manageInspectionResult = manageInspectionResult;
    }

    public class ManageInspectionResult {

        @SerializedName("inspectionID")
        @Expose
        private Integer inspectionID;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public Integer getInspectionID() {
            return inspectionID;
        }

        public void setInspectionID(Integer inspectionID) {
            this.inspectionID = inspectionID;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

    }

}
