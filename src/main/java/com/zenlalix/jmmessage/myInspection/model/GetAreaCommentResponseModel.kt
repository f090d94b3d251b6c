/*
 * Maps a JSON reply carrying one area's comment plus a status block onto nested Gson classes; each
 * field defaults to null, so missing keys stay null.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetAreaCommentResponseModel(
    @SerializedName("GetAreaCommentResult")
    var getAreaCommentResult: GetAreaCommentResult?= null
) {
    data class GetAreaCommentResult(
        @SerializedName("record")
        var record: Record?= null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus?= null
    ) {
        data class Record(
            @SerializedName("AreaID")
            var areaID: Int?= null,
            @SerializedName("Comment")
            var comment: String?= null
        )
        data class ResultStatus(
            @SerializedName("AppStatus")
            var appStatus: List<Any>?= null,
            @SerializedName("Message")
            var message: String?= null,
            @SerializedName("Status")
            var status: String?= null
        )
    }
}
