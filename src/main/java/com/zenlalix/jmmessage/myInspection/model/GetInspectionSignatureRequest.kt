/*
 * Holds four nullable request fields that Gson serializes under the capitalized JSON keys given in
 * each annotation, such as companyID as CompanyID.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetInspectionSignatureRequest(
    @SerializedName("CompanyID")
    var companyID: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null,
    @SerializedName("EmployeeID")
    var employeeID: String? = null,
    @SerializedName("InspectionID")
    var inspectionID: Int? = null
)
