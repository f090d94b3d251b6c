/*
 * Holds a comment to post along with device details. The insID property is written under the JSON
 * key AreaID.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class PostCommentReqModel(
    @SerializedName("AreaID")
    var insID: String? = null,
    @SerializedName("Comment")
    var comment: String? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null
)
