/*
 * Gson response shape for submitting an overall rating on inspection steps, carrying a completion
 * percentage, a completion flag and a status block.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class AddOverallRatingForInspectionStepsResultModel(
    @SerializedName("AddOverallRatingForInspectionStepsResult")
    var addOverallRatingForInspectionStepsResult: AddOverallRatingForInspectionStepsResult? = null
) {
    /**
     * Nullable types keep an absent key distinct from a real value; for example, isCompleted is
     * null rather than false when IsCompleted is missing. Gson reads the exact key in each
     * annotation, so editing a string such as "CompletionPecentage" changes which JSON key is
     * read.
     */
    data class AddOverallRatingForInspectionStepsResult(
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
