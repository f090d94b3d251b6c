/*
 * Holds company and employee IDs, device detail and an inspection number; Gson maps each field to
 * the capitalized key in its annotation.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class CompleteInspectionRequest(
    @SerializedName("CompanyID")
    var companyID: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null,
    @SerializedName("EmployeeID")
    var employeeID: String? = null,
    @SerializedName("InspectionID")
    var inspectionID: Int? = null
)
