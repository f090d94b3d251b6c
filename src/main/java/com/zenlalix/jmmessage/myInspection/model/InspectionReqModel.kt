/*
 * Request body sending empID, compID and insID under EmployeeID, CompanyID and InspectionID with
 * DeviceDetail; Gson's default settings omit any left null.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class InspectionReqModel(
    @SerializedName("EmployeeID")
    var empID: String? = null,
    @SerializedName("CompanyID")
    var compID: String? = null,
    @SerializedName("InspectionID")
    var insID: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null

)
