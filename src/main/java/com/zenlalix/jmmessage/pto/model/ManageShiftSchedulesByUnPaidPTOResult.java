/*
 * Reply of the saveSchedulePTO call; the class nests an instance of itself under the
 * "ManageShiftSchedulesByUnPaidPTOResult" key. When the reply is wrapped that way, callers reach
 * the status through getManageShiftSchedulesByUnPaidPTOResult().getResultStatus().
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageShiftSchedulesByUnPaidPTOResult {
    @SerializedName("ManageShiftSchedulesByUnPaidPTOResult")
    @Expose
    private ManageShiftSchedulesByUnPaidPTOResult ManageShiftSchedulesByUnPaidPTOResult;
    /**
     * Matched by the field name "resultStatus"; on the outer wrapper it stays null unless the
     * reply also has that key at top level.
     */
    @Expose
    public ResultStatus resultStatus;

    public ManageShiftSchedulesByUnPaidPTOResult getManageShiftSchedulesByUnPaidPTOResult() {
        return ManageShiftSchedulesByUnPaidPTOResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setManageShiftSchedulesByUnPaidPTOResult(ManageShiftSchedulesByUnPaidPTOResult ManageShiftSchedulesByUnPaidPTOResult) {
        this.ManageShiftSchedulesByUnPaidPTOResult = ManageShiftSchedulesByUnPaidPTOResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
