/*
 * Describes the JSON reply to a QR scan. Gson fills one outer result holding an inspection ID and
 * a nested status block with a message and status text.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class ScanQCResponseModel(
    @SerializedName("ScanQCResult")
    val scanQCResult: ScanQCResult
) {
    data class ScanQCResult(
        @SerializedName("inspectionID")
        val inspectionID: Int,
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
