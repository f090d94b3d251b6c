/*
 * Gson target for a ManageAreaCommentResult reply, which nests a resultStatus holding Message,
 * Status and AppStatus; every property defaults to null, so absent keys stay null at each level.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetManageAreaCommentResponseModel(
    @SerializedName("ManageAreaCommentResult")
    var manageAreaCommentResult: ManageAreaCommentResult? = null
) {
    data class ManageAreaCommentResult(
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        data class ResultStatus(
            @SerializedName("AppStatus")
            var appStatus: List<Any?>? = null,
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        )
    }
}
