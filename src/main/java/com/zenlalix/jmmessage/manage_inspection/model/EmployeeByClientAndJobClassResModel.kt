/*
 * Gson target for the reply listing employees by client and job class. The result holds records
 * with an ID and a name, plus a status block. Every property is nullable, so callers must
 * null-check each level.
 */
package com.zenlalix.jmmessage.manage_inspection.model

import com.google.gson.annotations.SerializedName

data class EmployeeByClientAndJobClassResModel(
    @SerializedName("GetEmployeeByClientandJobclassResult")
    var getEmployeeByClientandJobclassResult: GetEmployeeByClientandJobclassResult? = null
) {
    data class GetEmployeeByClientandJobclassResult(
        @SerializedName("records")
        var records: List<Record>? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        data class Record(
            @SerializedName("ID")
            var iD: String? = null,
            @SerializedName("Name")
            var name: String? = null
        )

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
