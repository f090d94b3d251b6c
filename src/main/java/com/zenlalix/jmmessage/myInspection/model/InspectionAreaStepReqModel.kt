/*
 * Request body selecting one inspection area: insID and areaID are sent as InspectionID and
 * InspectionWorkOrderAreaID, alongside DeviceDetail.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class InspectionAreaStepReqModel(
    @SerializedName("InspectionID")
    var insID: String? = null,
    @SerializedName("InspectionWorkOrderAreaID")
    var areaID: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null

)
