/*
 * Gson and Parcelize model of one inspection's detail, so the reply can be parsed from JSON and
 * passed between screens in a Bundle. The result holds inspection totals and a list of Client
 * areas. Client is also a Room entity, so the same object is parsed, parceled and stored. Client
 * fields without @SerializedName are matched only by their own names, so the reply normally leaves
 * them at their defaults.
 */
package com.zenlalix.jmmessage.myInspection.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of GetInspectionDetail. Each area (Client) is also a row of the Room table "Client"; the
 * inspection-level fields from clientName on are copied onto it by the app.
 */
@Parcelize
data class GetInspectionDetail(
    @SerializedName("GetInspectionDetailResult")
    var getInspectionDetailResult: GetInspectionDetailResult? = null
) : Parcelable {

    /**
     * ID and TotalAllowedSignatures arrive as numbers, while CompletionPecentage and Score are
     * kept as strings as sent. Every parameter has a default, so Kotlin gives the class a no-arg
     * constructor, which Gson uses.
     */
    @Parcelize
    data class GetInspectionDetailResult(
        @SerializedName("ID")
        var id: Int? = null,
        @SerializedName("ClientName")
        var clientName: String? = null,
        @SerializedName("CompanyName")
        var companyName: String? = null,
        @SerializedName("CompletionPecentage")
        var completionPecentage: String? = null,
        @SerializedName("InspectionDate")
        var inspectionDate: String? = null,
        @SerializedName("IsCompleted")
        var isCompleted: Boolean? = null,
        @SerializedName("Score")
        var score: String? = null,
        @SerializedName("Status")
        var status: String? = null,
        @SerializedName("TotalAllowedSignatures")
        var totalAllowedSignatures: Int? = null,
        @SerializedName("Client")
        var client: List<Client>? = null
    ) : Parcelable {

        /**
         * _id is left null so that Room assigns it on insert. InspectionWorkOrderAreaID is stored
         * in column inspectionWorkOrderAreaID and Comment in column Comment. isDownloaded,
         * isCompleted and isSynced are Int columns that start at 0 unless the app sets them.
         */
        @Entity(tableName = "Client")
        @Parcelize
        data class Client(
            @PrimaryKey(autoGenerate = true)
            var _id: Int? = null,
            @SerializedName("AreaName")
            var areaName: String? = null,
            @SerializedName("AreaScoringResult")
            var areaScoringResult: String? = null,
            @SerializedName("AreaScoringResultColor")
            var areaScoringResultColor: String? = null,
            @SerializedName("InspectionWorkOrderAreaID")
            @ColumnInfo(name = "inspectionWorkOrderAreaID")
            var clientID: Int? = null,
            @SerializedName("StepCompletionPercentage")
            var stepCompletionPercentage: Int? = null,
            @SerializedName("AreaCompletedPercentage")
            var areaCompletedPercentage: Int? = null,
            @SerializedName("TotalCompletedSteps")
            var totalCompletedSteps: Int? = null,
            @SerializedName("IsNewArea")
            var isNewArea: Boolean? = null,
            @SerializedName("NewAreaID")
            var newAreaID: Int? = null,
            @SerializedName("TotalSteps")
            var totalSteps: Int? = null,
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
            var userID: String? = null,
            @SerializedName("Comment")
            @ColumnInfo(name = "Comment")
            var overAllComment: String? = null
        ) : Parcelable
    }
}
