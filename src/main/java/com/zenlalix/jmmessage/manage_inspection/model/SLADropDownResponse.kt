/*
 * Gson model for the SAL dropdown reply: a wrapper with the SALList of SAL id and name pairs and a
 * ResultStatus.
 */
package com.zenlalix.jmmessage.manage_inspection.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of GetSALListDropdown: the service level agreements of a location.
 */
data class SLADropDownResponse(
    @SerializedName("GetSALListDropdownResult")
    var getSALListDropdownResult: GetSALListDropdownResult? = null
) {
    data class GetSALListDropdownResult(
        @SerializedName("SALList")
        var sALList: List<SAL>? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        data class SAL(
            @SerializedName("ID")
            var iD: String? = null,
            @SerializedName("Name")
            var name: String? = null
        )

        /**
         * Has the same shape as the ResultStatus in JobClassDropDownResponse, but the two are
         * distinct classes and cannot be used in place of each other.
         */
        data class ResultStatus(
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        )
    }
}
