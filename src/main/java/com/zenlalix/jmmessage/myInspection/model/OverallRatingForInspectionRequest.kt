/*
 * Carries the fields of an overall inspection rating request. Gson maps each property to the
 * capitalised JSON key in its SerializedName annotation.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so with Gson's default settings any field left unset is left out
 * of the JSON.
 */
data class OverallRatingForInspectionRequest(
    @SerializedName("CompanyID")
    var companyID: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null,
    @SerializedName("EmployeeID")
    var employeeID: String? = null,
    @SerializedName("InspectionID")
    var inspectionID: Int? = null,
    @SerializedName("InspectionAreaID")
    var inspectionAreaID: Int? = null,
    @SerializedName("RatingNumber")
    var ratingNumber: Int? = null,
    @SerializedName("RatingOptionID")
    var ratingOptionID: Int? = null
)
