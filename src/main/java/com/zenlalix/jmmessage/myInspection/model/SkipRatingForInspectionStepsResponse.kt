/*
 * Gson model for the skip-rating reply. SingleInspectionAreaViewModel.completeInspection reads its
 * status and moves on only when it equals "1".
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of SkipRatingForInspectionSteps: {"SkipRatingForInspectionStepsResult": {"ResultStatus": {...}}}.
 */
data class SkipRatingForInspectionStepsResponse(
    @SerializedName("SkipRatingForInspectionStepsResult")
    var skipRatingForInspectionStepsResult: SkipRatingForInspectionStepsResult? = null
) {
    /**
     * The key is ResultStatus with a capital R; if the spelling differs, the field stays null.
     */
    data class SkipRatingForInspectionStepsResult(
        @SerializedName("ResultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        data class ResultStatus(
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        )
    }
}
