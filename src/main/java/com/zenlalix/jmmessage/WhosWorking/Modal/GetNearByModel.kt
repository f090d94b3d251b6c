/*
 * Request model with company, employee and search range, each nullable and sent under capitalized
 * Gson keys.
 */
package com.zenlalix.jmmessage.WhosWorking.Modal

import com.google.gson.annotations.SerializedName

data class GetNearByModel(
    @SerializedName("CompanyID")
    var companyID: Int? = null,
    @SerializedName("EmployeeID")
    var employeeID: Int? = null,
    @SerializedName("SearchRange")
    var searchRange: Int? = null
)
