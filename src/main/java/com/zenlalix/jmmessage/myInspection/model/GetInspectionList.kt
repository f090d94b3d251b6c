/*
 * Gson and Parcelize model of the inspection list reply. Its Inspection rows are also Room
 * entities in table Inspection, keyed by the server ID. Parsing, passing between screens and
 * storing all use the same data class. Because every parameter has a default, Kotlin adds a no-arg
 * constructor, and Gson leaves absent keys at these defaults.
 */
package com.zenlalix.jmmessage.myInspection.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of GetInspectionList. Each inspection is also a row of the Room table "Inspection";
 * isDownloaded, type and userID are set by the app, not by the reply.
 */
@Parcelize
data class GetInspectionList(
    @SerializedName("GetInspectionListResult")
    var getInspectionListResult: GetInspectionListResult? = null
) : Parcelable {

    /**
     * inspectionList is null, not empty, when the key is absent from the reply.
     */
    @Parcelize
    data class GetInspectionListResult(
        @SerializedName("inspectionList")
        var inspectionList: List<Inspection>? = null
    ) : Parcelable {

        /**
         * iD is the primary key with no autoGenerate, so storing an inspection whose ID is already
         * stored collides with the existing row, and the DAO's conflict strategy decides the
         * outcome. type, isDownloaded, isCompleted and userID match only JSON keys spelled like
         * the field names, and the Int flags start at 0.
         */
        @Entity(tableName = "Inspection")
        @Parcelize
        data class Inspection(
            @SerializedName("ID")
            @PrimaryKey
            var iD: Int? = null,
            @SerializedName("ClientName")
            var clientName: String? = null,
            @SerializedName("CompanyName")
            var companyName: String? = null,
            @SerializedName("CompletionPecentage")
            var completionPecentage: String? = null,
            @SerializedName("InspectionDate")
            var inspectionDate: String? = null,
            @SerializedName("IsDownloadable")
            var isDownloadable: Boolean? = null,
            @SerializedName("IsDynamicQC")
            var isDynamicQC: Boolean? = null,
            @SerializedName("RatingMaximumNumber")
            var ratingMaximumNumber: Int? = null,
            @SerializedName("RatingMinimumNumber")
            var ratingMinimumNumber: Int? = null,
            @SerializedName("RatingOptionType")
            var ratingOptionType: String? = null,
            @SerializedName("RatingTitle")
            var ratingTitle: String? = null,
            @SerializedName("RatingType")
            var ratingType: String? = null,
            @SerializedName("Score")
            var score: String? = null,
            @SerializedName("ScoringResult")
            var scoringResult: String? = null,
            @SerializedName("ScoringResultColor")
            var scoringResultColor: String? = null,
            @SerializedName("Status")
            var status: String? = null,
            @SerializedName("TotalCompletedSteps")
            var totalCompletedSteps: Int? = null,
            @SerializedName("TotalSignatures")
            var totalSignatures: Int? = null,
            @SerializedName("TotalSteps")
            var totalSteps: Int? = null,
            var type: Int? = null,
            var isDownloaded: Int = 0,
            var isCompleted: Int = 0,
            var userID: String? = null
        ) : Parcelable
    }
}
