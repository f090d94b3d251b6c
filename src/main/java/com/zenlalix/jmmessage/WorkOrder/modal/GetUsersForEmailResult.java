package com.zenlalix.jmmessage.WorkOrder.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GetUsersForEmail: {"GetUsersForEmailResult": {"records": [...], "resultStatus": {...}}}.
 */
public class GetUsersForEmailResult {

    @Expose
    @SerializedName("GetUsersForEmailResult")
    private Result result;

    public Result getGetUsersForEmailResult() {
        return result;
    }

    public static class Result {
        @Expose
        @SerializedName("records")
        private List<records> records = new ArrayList<>();
        @Expose
        @SerializedName("resultStatus")
        private ResultStatus resultStatus = new ResultStatus();

        public List<records> getRecords() {
            return records;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }
    }
}
