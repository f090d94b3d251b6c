/*
 * Gson maps each field to the JSON key in its SerializedName, and every field is nullable with a
 * null default.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class InspectionSignatureRequest(

    @SerializedName("CompanyID")
    var companyID: String? = null,

    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null,

    @SerializedName("EmployeeID")
    var employeeID: String? = null,

    @SerializedName("model")
    var model: SignatureModel? = null
)
