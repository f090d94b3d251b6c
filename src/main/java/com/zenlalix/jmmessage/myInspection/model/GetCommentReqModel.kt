/*
 * Request body for fetching an area's comment; the insID value is sent under the AreaID key.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetCommentReqModel(
    @SerializedName("AreaID")
    var insID: String?= null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail?= null
)
