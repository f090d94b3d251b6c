/*
 * Gson request body for adding an area to an inspection, mapping short Kotlin property names to
 * the JSON keys given in @SerializedName.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor and callers
 * can fill fields one by one.
 */
data class AddInspectionAreaReqModel(
    @SerializedName("EmployeeID")
    var empID:String?= null,
    @SerializedName("InspectionID")
    var inspectionID:String?=null,
    @SerializedName("AreaID")
    var areaID:String?=null,
    @SerializedName("CompanyID")
    var compID:String?=null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail?= null
)
