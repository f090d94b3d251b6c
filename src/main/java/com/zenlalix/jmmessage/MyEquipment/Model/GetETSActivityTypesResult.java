/*
 * Parses the activity-types reply. A class-named wrapper key holds a nested instance of this
 * class, which carries the status and a CheckList of ID and name pairs.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetETSActivityTypesResult {
    @Expose
    @SerializedName("GetETSActivityTypesResult")
    private GetETSActivityTypesResult GetETSActivityTypesResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * Null, not empty, when the key is missing. When the reply is wrapped, the list sits on the
     * nested instance, so callers reach it through getGetETSActivityTypesResult() first.
     */
    @Expose
    private List<EquipmentType> CheckList = null;


    public GetETSActivityTypesResult getGetETSActivityTypesResult() {
        return GetETSActivityTypesResult;
    }

    public void setGetETSActivityTypesResult(GetETSActivityTypesResult getETSActivityTypesResult) {
        this.GetETSActivityTypesResult = getETSActivityTypesResult;
    }


    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public List<EquipmentType> getCheckList() {
        return CheckList;
    }

    public void setCheckList(List<EquipmentType> CheckList) {
        this.CheckList = CheckList;
    }

}
