/*
 * Request body asking for one inspection's detail by InspectionID, sent with the device's details.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetInspectionDetailReqModel(
    @SerializedName("InspectionID")
    var insID: String?= null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail?= null
)
