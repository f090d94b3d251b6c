/*
 * Maps the JSON reply of an offline inspection list request onto a tree of Gson-readable,
 * parcelable data classes: a wrapper, a result, inspections, their areas as Client entries, each
 * area's steps, and each step's rating choices and media files. Inspection is also a Room entity,
 * so the same objects that Gson builds from the network can be written to the Offline_Inspection
 * table. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and fields missing from the JSON keep their defaults: null for most, 0 for the Int
 * flags.
 */
package com.zenlalix.jmmessage.myInspection.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.zenlalix.jmmessage.data.db.typeconverter.AreaTypeConverter
import com.zenlalix.jmmessage.data.db.typeconverter.ClientTypeConverter
import kotlinx.parcelize.Parcelize

/**
 * Outer envelope: Gson fills it only when the top-level JSON object has the
 * GetInspectionList_OfflineResult key, otherwise getInspectionListOfflineResult stays null.
 */
@Parcelize
data class OfflineInspectionResponseModel(
    @SerializedName("GetInspectionList_OfflineResult")
    var getInspectionListOfflineResult: GetInspectionListOfflineResult? = null
) : Parcelable {

    /**
     * Both the list and its entries are nullable, so a reply such as {"inspectionList":[null]}
     * yields a one-element list holding null, and readers must skip null entries themselves.
     */
    @Parcelize
    data class GetInspectionListOfflineResult(
        @SerializedName("inspectionList")
        var inspectionList: List<Inspection?>? = null
    ) : Parcelable {

        /**
         * Each inspection is one row keyed by iD; the client list has no column type of its own,
         * so ClientTypeConverter on the class is what lets Room store and read it, while the
         * scalar fields map to columns named after the properties.
         */
        @Entity(tableName = "Offline_Inspection")
        @TypeConverters(ClientTypeConverter::class)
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
            var completionPecentage: Int? = null,
            @SerializedName("InspectionDate")
            var inspectionDate: String? = null,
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
            @SerializedName("TotalSteps")
            var totalSteps: Int? = null,
            @SerializedName("Client")
            var client: List<Client?>? = null
        ) : Parcelable {

            // One inspected area: the annotated fields come from the JSON, while clientName
            // through userID carry no SerializedName and so are matched by Gson under their Kotlin
            // names; isDownloaded, isCompleted and isSynced are non-null Ints that stay 0 unless
            // set, and completionPecentage here is a String whereas Inspection holds it as an Int.
            @Parcelize
            data class Client(
                @SerializedName("AreaCompletedPercentage")
                var areaCompletedPercentage: Int? = null,
                @SerializedName("AreaName")
                var areaName: String? = null,
                @SerializedName("AreaScoringResult")
                var areaScoringResult: String? = null,
                @SerializedName("AreaScoringResultColor")
                var areaScoringResultColor: String? = null,
                @SerializedName("InspectionWorkOrderAreaID")
                var inspectionWorkOrderAreaID: Int? = null,
                @SerializedName("StepCompletionPercentage")
                var stepCompletionPercentage: Int? = null,
                @SerializedName("Stpes")
                var stpes: List<Stpe?>? = null,
                @SerializedName("TotalCompletedSteps")
                var totalCompletedSteps: Int? = null,
                @SerializedName("TotalSteps")
                var totalSteps: Int? = null,
                @SerializedName("Comment")
                var comment: String? = null,
                var clientName: String? = null,
                var companyName: String? = null,
                var completionPecentage: String? = null,
                var inspectionDate: String? = null,
                var score: String? = null,
                var status: String? = null,
                var inspectionID: Int? = null,
                var isDownloaded: Int = 0,
                var isCompleted: Int = 0,
                var isSynced: Int = 0,
                var userID: String? = null
            ) : Parcelable {

                // One step within an area; ratingDetails lists the selectable ratings and
                // ratingNumber keeps the chosen value as a String, while the unannotated fields
                // from clientName to userID, like in Client, are read only under their own names
                // and the three Int flags default to 0.
                @TypeConverters(AreaTypeConverter::class)
                @Parcelize
                data class Stpe(
                    @SerializedName("Comment")
                    var comment: String? = null,
                    @SerializedName("IsRated")
                    var isRated: Boolean? = null,
                    @SerializedName("MediaFIles")
                    var mediaFIles: List<MediaFIle?>? = null,
                    @SerializedName("RatingDetails")
                    var ratingDetails: List<RatingDetail?>? = null,
                    @SerializedName("RatingID")
                    var ratingID: Int? = null,
                    @SerializedName("RatingNumber")
                    var ratingNumber: String? = null,
                    @SerializedName("Status")
                    var status: String? = null,
                    @SerializedName("StepID")
                    var stepID: Int? = null,
                    @SerializedName("StepName")
                    var stepName: String? = null,
                    var clientName: String? = null,
                    var companyName: String? = null,
                    var completionPercentage: String? = null,
                    var inspectionDate: String? = null,
                    var score: String? = null,
                    var clientID: Int? = null,
                    var inspectionID: Int? = null,
                    var ratingMaximumNumber: Int? = null,
                    var ratingMinimumNumber: Int? = null,
                    var ratingOptionType: String? = null,
                    var ratingType: String? = null,
                    var isDownloaded: Int = 0,
                    var isCompleted: Int = 0,
                    var isSynced: Int = 0,
                    var userID: String? = null
                ) : Parcelable {

                    // A single rating option, with value kept as a String so numeric and text
                    // ratings share one shape; it must stay Parcelable for Stpe's parcelized
                    // ratingDetails list to compile.
                    @Parcelize
                    data class RatingDetail(
                        @SerializedName("RatingID")
                        var ratingID: Int? = null,
                        @SerializedName("Title")
                        var title: String? = null,
                        @SerializedName("Value")
                        var value: String? = null
                    ) : Parcelable

                    // A media attachment of a step, holding only its ID and the URL string from
                    // the JSON; like RatingDetail it must be Parcelable so the enclosing Stpe can
                    // be parcelized.
                    @Parcelize
                    data class MediaFIle(
                        @SerializedName("ID")
                        var iD: Int? = null,
                        @SerializedName("URL")
                        var uRL: String? = null
                    ) : Parcelable
                }
            }
        }
    }
}
