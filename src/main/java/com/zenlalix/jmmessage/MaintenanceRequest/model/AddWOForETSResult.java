package com.zenlalix.jmmessage.MaintenanceRequest.model;

import com.google.gson.v.a;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Response wrapper that holds a nested object of its own type plus a ResultStatus.
 */
public class AddWOForETSResult {

    @a
    private AddWOForETSResult AddWOForETSResult;

    @a
    public ResultStatus resultStatus;

    /**
     * Returns null until set. The nested object carries its own resultStatus.
     */
    public AddWOForETSResult getAddWOForETSResult() {
        return AddWOForETSResult;
    }

    public void setAddWOForETSResult(AddWOForETSResult AddWOForETSResult) {
        this.AddWOForETSResult = AddWOForETSResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
