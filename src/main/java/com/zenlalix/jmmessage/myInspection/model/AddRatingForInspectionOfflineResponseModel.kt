/*
 * Data classes that Gson fills from the JSON reply to adding an inspection rating offline. A
 * wrapper holds one result with a completion percentage, a completed flag and a status block, and
 * every field is nullable with a null default.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class AddRatingForInspectionOfflineResponseModel(
    @SerializedName("AddRatingForInspection_OfflineResult")
    var addRatingForInspectionOfflineResult: AddRatingForInspectionOfflineResult? = null
) {
    data class AddRatingForInspectionOfflineResult(
        @SerializedName("CompletionPecentage")
        var completionPecentage: Int? = null,
        @SerializedName("IsCompleted")
        var isCompleted: Boolean? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        /**
         * This status type is separate from the one in the client area step reply, even though the
         * fields are the same.
         */
        data class ResultStatus(
            @SerializedName("AppStatus")
            var appStatus: List<Any>? = null,
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        )
    }
}
