/*
 * Parses the maintenance-request-types reply in the same nested shape as the activity-types reply,
 * reusing EquipmentType for each ID and name pair in CheckList.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetETSMaintenanceRequestTypesResult {

    @Expose
    @SerializedName("GetETSMaintenanceRequestTypesResult")
    private GetETSMaintenanceRequestTypesResult GetETSMaintenanceRequestTypesResult;
    @Expose
    public ResultStatus resultStatus;
    /**
     * Bound to the JSON key CheckList as written under Gson's default naming. It stays null if the
     * key is absent, so check it before iterating.
     */
    @Expose
    private List<EquipmentType> CheckList = null;

    public List<EquipmentType> getCheckList() {
        return CheckList;
    }

    public GetETSMaintenanceRequestTypesResult getGetETSMaintenanceRequestTypesResult() {
        return GetETSMaintenanceRequestTypesResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setCheckList(List<EquipmentType> checkList) {
        CheckList = checkList;
    }

    /**
     * Stores the nested instance that Gson reads from the wrapper key. The status and list of
     * interest live on that inner object, not on the outer one.
     */
    public void setGetETSMaintenanceRequestTypesResult(GetETSMaintenanceRequestTypesResult getETSMaintenanceRequestTypesResult) {
        this.GetETSMaintenanceRequestTypesResult = getETSMaintenanceRequestTypesResult;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

}
