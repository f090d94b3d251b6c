/*
 * Gson reads this reply into a wrapper whose single nested object holds the shared ResultStatus
 * type.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Gson target for RemoveInspection: {"RemoveInspectionResult": {"resultStatus": {...}}}.
 */
public class RemoveManageInspectionResponse {
    @SerializedName("RemoveInspectionResult")
    @Expose
    private RemoveInspectionResult removeInspectionResult;

    public RemoveInspectionResult getRemoveInspectionResult() {
        return removeInspectionResult;
    }

    public class RemoveInspectionResult {
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }
    }
}
