package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetUserDashboardSettings, kept as the raw result object.
 */
data class GetUserDashboardSettingsResponse(
    @SerializedName("GetUserDashboardSettingsResult")
    var getUserDashboardSettingsResult: JsonObject? = null
)
