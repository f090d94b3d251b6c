/*
 * Carries the request data for a nearby-employee location lookup, as data classes whose properties
 * Gson maps to and from JSON. Each @SerializedName string, not the Kotlin property name, sets the
 * JSON key, so properties can be renamed while the keys must stay as written. Every property is
 * nullable and defaults to null, so an instance can be built empty and filled later.
 */
package com.zenlalix.jmmessage.WhosWorking.Modal

import com.google.gson.annotations.SerializedName

/**
 * CompanyID is a String here but an Int inside DeviceDetail, so the two keys carry different JSON
 * types.
 */
data class GetNearByEmpLocModel(
    @SerializedName("CompanyID")
    var companyID: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null,
    @SerializedName("EmployeeID")
    var employeeID: String? = null,
    @SerializedName("SearchRange")
    var searchRange: Int? = null
) {
    /**
     * Latitude and Longitude are Doubles, the Is* keys are Ints rather than booleans, and
     * ReprtingEmployeeIDs is a list of strings.
     */
    data class DeviceDetail(
        @SerializedName("AppStatus")
        var appStatus: String? = null,
        @SerializedName("AppVersionID")
        var appVersionID: String? = null,
        @SerializedName("AppVersionName")
        var appVersionName: String? = null,
        @SerializedName("CompanyID")
        var companyID: Int? = null,
        @SerializedName("DeviceBrand")
        var deviceBrand: String? = null,
        @SerializedName("DeviceName")
        var deviceName: String? = null,
        @SerializedName("DeviceOS")
        var deviceOS: String? = null,
        @SerializedName("DeviceToken")
        var deviceToken: String? = null,
        @SerializedName("DeviceType")
        var deviceType: String? = null,
        @SerializedName("DeviceVersion")
        var deviceVersion: String? = null,
        @SerializedName("IsAccessToAllEmployee")
        var isAccessToAllEmployee: Int? = null,
        @SerializedName("IsAdvanceSegmentation")
        var isAdvanceSegmentation: Int? = null,
        @SerializedName("Latitude")
        var latitude: Double? = null,
        @SerializedName("LinkedEmployeeID")
        var linkedEmployeeID: Int? = null,
        @SerializedName("Longitude")
        var longitude: Double? = null,
        @SerializedName("ReprtingEmployeeIDs")
        var reprtingEmployeeIDs: List<String>? = null,
        @SerializedName("UserDeviceTokenID")
        var userDeviceTokenID: Int? = null,
        @SerializedName("UserID")
        var userID: Int? = null,
        @SerializedName("UserRoleType")
        var userRoleType: String? = null,
        @SerializedName("UserToken")
        var userToken: String? = null
    )
}
