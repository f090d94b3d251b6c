/*
 * Models a three-level JSON reply ending in a message, status text and an app-status list; every
 * field defaults to null, so absent keys stay null.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class CompleteInspectionResult(
    @SerializedName("CompleteInspectionResult")
    var completeInspectionResult: CompleteInspectionResultBody? = null
) {
    data class CompleteInspectionResultBody(
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        // Printed under the JSON object's name
        override fun toString(): String = "CompleteInspectionResult(resultStatus=$resultStatus)"

        /**
         * AppStatus elements are Any?, so Gson fills them with generic JSON values, not a fixed
         * class.
         */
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
