/*
 * Request body with employee, company, a Type string and device details; Gson's default settings
 * omit any property still null.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetInspectionReqModel(
    @SerializedName("EmployeeID")
    var empID: String?= null,
    @SerializedName("CompanyID")
    var compID: String?= null,
    @SerializedName("Type")
    var type: String?= null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail?= null
)
