/*
 * Carries one inspection step's rating, comment and media links as a Gson-mapped request body for
 * an employee and company.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class MyInspectionRequestModel(

    @SerializedName("EmployeeID")
    var empID: String? = null,

    @SerializedName("InspectionStepID")
    var inspectionStepID: String? = null,

    @SerializedName("RatingOptionID")
    var ratingOptionID: String? = null,

    @SerializedName("RatingNumber")
    var ratingNumber: String? = null,

    @SerializedName("Comment")
    var comment: String? = null,

    @SerializedName("CompanyID")
    var companyID: String? = null,

    @SerializedName("MediaFIleURL")
    var mediaFIleURL: List<String>? = ArrayList(),
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null
)
