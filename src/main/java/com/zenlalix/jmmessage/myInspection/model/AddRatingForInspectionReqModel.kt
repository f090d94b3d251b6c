/*
 * Describes the JSON body for adding a rating to an inspection, as plain Gson-mapped data classes
 * with no logic of their own. The request carries ids and one inspection. The inspection nests a
 * list of Client entries, each Client holds a list of Stpe entries, and each Stpe holds
 * RatingDetail and MediaFIle lists. Every property is a nullable var defaulting to null, so any
 * part can be left empty and filled in field by field before serialising.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class AddRatingForInspectionReqModel(

    @SerializedName("CompanyID")
    var companyID: Int? = null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null,

    @SerializedName("EmployeeID")
    var employeeID: Int? = null,

    @SerializedName("obj_inspection")
    var inspection: Inspection? = null,
) {
    /**
     * Counts and percentages are stored as given, and nothing here checks that totalCompletedSteps
     * stays within totalSteps or that a percentage lies between 0 and 100.
     */
    data class Inspection(
        @SerializedName("Client")
        var client: List<Client>? = null,

        @SerializedName("ClientName")
        var clientName: String? = null,
        @SerializedName("CompanyName")
        var companyName: String? = null,
        @SerializedName("CompletionPecentage")
        var completionPecentage: Int? = null,
        @SerializedName("ID")
        var iD: Int? = null,
        @SerializedName("InspectionDate")
        var inspectionDate: String? = null,
        @SerializedName("Status")
        var status: String? = null,
        @SerializedName("TotalCompletedSteps")
        var totalCompletedSteps: Int? = null,
        @SerializedName("TotalSteps")
        var totalSteps: Int? = null,
        @SerializedName("Score")
        var score: String? = null,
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
        @SerializedName("ScoringResult")
        var scoringResult: String? = null,
        @SerializedName("ScoringResultColor")
        var scoringResultColor: String? = null,
    )  {
        /**
         * Each Client is one area of the inspection, identified by inspectionWorkOrderAreaID, with
         * its own step totals and its steps under the key Stpes.
         */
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
            var stpes: List<Stpe>? = null,
            @SerializedName("TotalCompletedSteps")
            var totalCompletedSteps: Int? = null,
            @SerializedName("TotalSteps")
            var totalSteps: Int? = null,

            @SerializedName("Comment")
            var comment: String? = null
        )  {
            /**
             * ratingNumber is a String while the rating bounds on Inspection are Int, so a value
             * like "4" must be parsed before it is compared with ratingMaximumNumber. Because
             * fields are vars, equals and hashCode change after a field is set.
             */
            data class Stpe(
                @SerializedName("Comment")
                var comment: String? = null,
                @SerializedName("IsRated")
                var isRated: Boolean? = null,
                @SerializedName("MediaFIles")
                var mediaFIles: List<MediaFIle>? = null,
                @SerializedName("RatingDetails")
                var ratingDetails: List<RatingDetail>? = null,
                @SerializedName("RatingID")
                var ratingID: Int? = null,
                @SerializedName("RatingNumber")
                var ratingNumber: String? = null,
                @SerializedName("Status")
                var status: String? = null,
                @SerializedName("StepID")
                var stepID: Int? = null,
                @SerializedName("StepName")
                var stepName: String? = null
            )   {
                /**
                 * One titled value of a step's rating, with value kept as text whatever the rating
                 * type.
                 */
                data class RatingDetail(
                    @SerializedName("RatingID")
                    var ratingID: Int? = null,
                    @SerializedName("Title")
                    var title: String? = null,
                    @SerializedName("Value")
                    var value: String? = null
                )
                /**
                 * One media attachment of a step, with the URL held as an unchecked string.
                 */
                data class MediaFIle(
                    @SerializedName("ID")
                    var iD: Int? = null,
                    @SerializedName("URL")
                    var uRL: String? = null,

                )

            }
        }

    }


}
