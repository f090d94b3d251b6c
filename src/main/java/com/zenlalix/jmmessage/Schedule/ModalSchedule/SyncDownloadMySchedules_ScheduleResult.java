/*
 * Gson model for a reply whose result sits under the SyncDownloadMySchedules_ScheduleResult key
 * and whose status sits under resultStatus; the nested field has this same class as its type, so
 * the two levels share one shape.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class SyncDownloadMySchedules_ScheduleResult {
    @Expose
    private ResultStatus resultStatus;
    /**
     * Its ResultStatus is the one from com.zenlalix.jmmessage.Modal.
     */
    @Expose
    @SerializedName("SyncDownloadMySchedules_ScheduleResult")
    private com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncDownloadMySchedules_ScheduleResult SyncDownloadMySchedules_ScheduleResult;


    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncDownloadMySchedules_ScheduleResult getSyncDownloadMySchedules_ScheduleResult() {
        return SyncDownloadMySchedules_ScheduleResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * The field shares the class's name; in this expression the simple name means the field, so
     * the assignment stores into it.
     */
    public void setSyncDownloadMySchedules_ScheduleResult(com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncDownloadMySchedules_ScheduleResult syncDownloadMySchedules_ScheduleResult) {
        SyncDownloadMySchedules_ScheduleResult = syncDownloadMySchedules_ScheduleResult;
    }
}
