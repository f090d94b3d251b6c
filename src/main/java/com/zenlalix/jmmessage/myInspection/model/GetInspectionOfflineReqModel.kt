/*
 * Request body naming employee, company and inspection plus device details; Gson writes each
 * property under its SerializedName key.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetInspectionOfflineReqModel(
    @SerializedName("EmployeeID")
    var empID: String?= null,
    @SerializedName("CompanyID")
    var compID: String?= null,
    @SerializedName("InspectionID")
    var insID: String?= null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail?= null
)
