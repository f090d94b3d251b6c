/*
 * Request body that sends only a DeviceDetail under that key.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetUserSettingsDetailsRequestModel(
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null
)
