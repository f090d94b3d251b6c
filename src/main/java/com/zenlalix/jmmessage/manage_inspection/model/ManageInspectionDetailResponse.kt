/*
 * Gson maps a JSON reply for one inspection's edit details onto nested data classes: the outer
 * wrapper holds a single result object, which holds a status block. Every property is a nullable
 * var defaulting to null, so a key missing from the JSON leaves null. The @field target puts each
 * SerializedName on the backing field that Gson reads.
 */
package com.zenlalix.jmmessage.manage_inspection.model

import com.google.gson.annotations.SerializedName

data class ManageInspectionDetailResponse(

	@field:SerializedName("GetInspectionDetailForEditResult")
	var getInspectionDetailForEditResult: GetInspectionDetailForEditResult? = null
) {

	/**
	 * The JSON keys are matched exactly as written, including the lowercase "resultStatus".
	 * ClientArea is reused from AreaForInspectionResponse, so both replies share one area type.
	 * The inspection date stays a raw string.
	 */
	data class GetInspectionDetailForEditResult(

		@field:SerializedName("ClientAreaDetails")
		var clientAreaDetails: List<AreaForInspectionResponse.GetClienAreaForInspectionDropdownResult.ClientArea>? = null,

		@field:SerializedName("ClientID")
		var clientID: Int? = null,

		@field:SerializedName("ClientName")
		var clientName: String? = null,

		@field:SerializedName("CompanyID")
		var companyID: Int? = null,

		@field:SerializedName("CompanyName")
		var companyName: String? = null,

		@field:SerializedName("CustomerID")
		var customerID: Int? = null,

		@field:SerializedName("FollowupTypeEmployeeId")
		var followupTypeEmployeeId: Int? = null,

		@field:SerializedName("ID")
		var iD: Int? = null,

		@field:SerializedName("InspectionDate")
		var inspectionDate: String? = null,

		@field:SerializedName("InspectorID")
		var inspectorID: Int? = null,

		@field:SerializedName("JobClassificationID")
		var jobClassificationID: Int? = null,

		@field:SerializedName("RatingID")
		var ratingID: Int? = null,

		@field:SerializedName("resultStatus")
		var resultStatus: ResultStatus? = null,

		@field:SerializedName("SLAID")
		var sLAID: Int? = null,

		@field:SerializedName("SLARecipientEmails")
		var sLARecipientEmails: String? = null,

		@field:SerializedName("ScoringScaleID")
		var scoringScaleID: Int? = null,

		@field:SerializedName("SholdShowFollowUpContent")
		var sholdShowFollowUpContent: Boolean? = null,

		@field:SerializedName("IsDynamicQC")
		var isDynamicQC: Boolean? = null,

		@field:SerializedName("IsOpenQC")
		var isOpenQC: Boolean? = null,

		@field:SerializedName("Status")
		var status: String? = null
	) {
		// The AppStatus elements have no declared type, so Gson fills them with its generic maps,
		// strings, doubles or booleans.
		data class ResultStatus(

			@field:SerializedName("AppStatus")
			var appStatus: List<Any?>? = null,

			@field:SerializedName("Message")
			var message: String? = null,

			@field:SerializedName("Status")
			var status: String? = null
		)
	}

}
