/*
 * Gson reply model for removing estimations: a ResultStatus, and a nested instance of the same
 * type under the key RemoveEstimationsResult.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class RemoveEstimationsResult {

    @Expose
    private RemoveEstimationsResult RemoveEstimationsResult;

    @Expose
    public ResultStatus resultStatus;

    public RemoveEstimationsResult getRemoveEstimationsResult() {
        return RemoveEstimationsResult;
    }

    public void setRemoveEstimationsResult(RemoveEstimationsResult RemoveEstimationsResult) {
        this.RemoveEstimationsResult = RemoveEstimationsResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
