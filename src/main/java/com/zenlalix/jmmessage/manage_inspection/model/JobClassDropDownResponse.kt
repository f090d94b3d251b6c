/*
 * Gson model for the job-class dropdown reply. It is a wrapper holding a list of JobClass id and
 * name pairs and a ResultStatus with message and status strings.
 */
package com.zenlalix.jmmessage.manage_inspection.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of GetJobClassListsByClientWithOptionDropdown: the job classes of a location.
 */
data class JobClassDropDownResponse(
    @SerializedName("GetJobClassListsByClientWithOptionDropdownResult")
    var getJobClassListsByClientWithOptionDropdownResult: GetJobClassListsByClientWithOptionDropdownResult? = null
) {
    data class GetJobClassListsByClientWithOptionDropdownResult(
        @SerializedName("jobClassList")
        var jobClassList: List<JobClass>? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        /**
         * Both fields are nullable strings, so a missing ID or Name leaves null instead of failing
         * the parse.
         */
        data class JobClass(
            @SerializedName("ID")
            var iD: String? = null,
            @SerializedName("Name")
            var name: String? = null
        )

        data class ResultStatus(
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        )
    }
}
