/*
 * Data classes that Gson fills from the JSON reply to claiming an inspection area, which carries
 * only a result status.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class ClaimInspectionResponse(
    @SerializedName("ClaimInspectionAreaResult")
    val claimInspectionAreaResult: ClaimInspectionAreaResult
) {
    data class ClaimInspectionAreaResult(
        @SerializedName("resultStatus")
        val resultStatus: ResultStatus
    ) {
        data class ResultStatus(
            @SerializedName("AppStatus")
            val appStatus: List<Any>,
            @SerializedName("Message")
            val message: String,
            @SerializedName("Status")
            val status: String
        )
    }
}
