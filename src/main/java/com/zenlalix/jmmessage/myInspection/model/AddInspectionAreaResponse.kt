/*
 * Gson response shape for adding an inspection area: a result wrapper holding a status object with
 * message, status text and an AppStatus list.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class AddInspectionAreaResponse(
    @SerializedName("AddInspectionAreaResult")
    val addInspectionAreaResult: AddInspectionAreaResult?
) {
    data class AddInspectionAreaResult(
        @SerializedName("resultStatus")
        val resultStatus: ResultStatus?
    ) {
        /**
         * AppStatus is List<Any>, so Gson fills it with generic maps, strings or numbers; any
         * field absent from the JSON stays null.
         */
        data class ResultStatus(
            @SerializedName("AppStatus")
            val appStatus: List<Any>?,
            @SerializedName("Message")
            val message: String?,
            @SerializedName("Status")
            val status: String?
        )
    }
}
