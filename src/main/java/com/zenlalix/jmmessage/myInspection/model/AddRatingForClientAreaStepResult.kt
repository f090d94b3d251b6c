/*
 * Data classes that Gson fills from the JSON reply to adding a rating for a client area step,
 * mapping each key through @SerializedName. The outer object wraps one nested result, which holds
 * the completion percentage, a completed flag and a status block.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class AddRatingForClientAreaStepResult(
    @SerializedName("AddRatingForClientAreaStepResult")
    var addRatingForClientAreaStepResult: com.zenlalix.jmmessage.myInspection.model.AddRatingForClientAreaStepResult.AddRatingForClientAreaStepResult? = null
) {
    data class AddRatingForClientAreaStepResult(
        @SerializedName("CompletionPecentage")
        var completionPecentage: Int? = null,
        @SerializedName("IsCompleted")
        var isCompleted: Boolean? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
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
