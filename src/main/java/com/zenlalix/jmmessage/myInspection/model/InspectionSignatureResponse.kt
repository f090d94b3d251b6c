/*
 * Mirrors a nested JSON reply in which the status sits two levels down, under
 * AddInspectionSignatureResult and then resultStatus. Gson fills each level and leaves absent
 * objects null.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class InspectionSignatureResponse(

    @SerializedName("AddInspectionSignatureResult")
    var addInspectionSignatureResult: AddInspectionSignatureResult? = null
) {
    data class AddInspectionSignatureResult(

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
