/*
 * Reply of the DeletePTO call; like the other self-nesting wrappers, the outer object holds an
 * instance of this class under "DeletePTOResult", and the status read from "resultStatus" sits on
 * that inner instance.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class PtoRequestResponseModel {
    @SerializedName("DeletePTOResult")
    @Expose
    private PtoRequestResponseModel DeletePTOResult;
    @Expose
    private ResultStatus resultStatus;

    public PtoRequestResponseModel getDeletePTOResult() {
        return DeletePTOResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setDeletePTOResult(PtoRequestResponseModel DeletePTOResult) {
        this.DeletePTOResult = DeletePTOResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
