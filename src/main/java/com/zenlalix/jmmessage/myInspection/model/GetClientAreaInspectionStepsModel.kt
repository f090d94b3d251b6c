/*
 * Holds the Gson-mapped response for a client area inspection, with its steps, rating details and
 * media files, and lets each piece travel through an Android Parcel. Gson fills the fields whose
 * JSON keys are named by @SerializedName, and Room stores Stpe and RatingDetail rows. Each
 * Parcelable writes its fields in a fixed order and reads them back in that same order. A nullable
 * Int or Boolean is preceded by a 1/0 presence flag. A nullable list is written as a presence
 * flag, then its size, then a flag and the element itself for each entry. Adding, removing or
 * reordering a field therefore means changing both the writer and the reading constructor the same
 * way.
 */
package com.zenlalix.jmmessage.myInspection.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.zenlalix.jmmessage.data.db.typeconverter.AreaTypeConverter

/**
 * Top-level response wrapper; the whole result object sits under the single
 * "GetClientAreaInspectionStepsResult" key, and stays null if that key is absent.
 */
data class GetClientAreaInspectionStepsModel(
	@SerializedName("GetClientAreaInspectionStepsResult")
	var getClientAreaInspectionStepsResult: GetClientAreaInspectionStepsResult? = null
) {

data class GetClientAreaInspectionStepsResult(
	@SerializedName("ClientName")
	var clientName: String? = null,

	@SerializedName("CompanyName")
	var companyName: String? = null,

	@SerializedName("CompletionPecentage")
	var completionPercentage: String? = null,

	@SerializedName("ID")
	var iD: Int? = null,

	@SerializedName("InspectionDate")
	var inspectionDate: String? = null,

	@SerializedName("RatingMaximumNumber")
	var ratingMaximumNumber: Int? = null,

	@SerializedName("RatingMinimumNumber")
	var ratingMinimumNumber: Int? = null,

	@SerializedName("RatingOptionType")
	var ratingOptionType: String? = null,

	@SerializedName("RatingType")
	var ratingType: String? = null,

	@SerializedName("Score")
	var score: String? = null,

	@SerializedName("Status")
	var status: String? = null,

	@SerializedName("Stpes")
	var stpes: List<Stpe?>? = null,

	) : Parcelable {
	// Nullable values are preceded by a 0/1 presence flag
	constructor(parcel: Parcel) : this(
		clientName = parcel.readString(),
		companyName = parcel.readString(),
		completionPercentage = parcel.readString(),
		iD = if (parcel.readInt() == 0) null else parcel.readInt(),
		inspectionDate = parcel.readString(),
		ratingMaximumNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
		ratingMinimumNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
		ratingOptionType = parcel.readString(),
		ratingType = parcel.readString(),
		score = parcel.readString(),
		status = parcel.readString(),
		stpes = if (parcel.readInt() == 0) null else ArrayList<Stpe?>().apply {
			// Size comes right after the list's presence flag; each of the size entries then
			// carries its own 0/1 flag, so null elements survive the round trip.
			repeat(parcel.readInt()) {
				// The nested Stpe reads its own fields from the current parcel position, so its
				// layout must match Stpe.writeToParcel exactly.
				add(if (parcel.readInt() == 0) null else Stpe.CREATOR.createFromParcel(
					parcel
				))
			}
		},
		)


	/**
	 * Write order here must mirror the parcel constructor field for field, or every later read is
	 * shifted; writeString needs no presence flag because Parcel handles null strings itself.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(clientName)
		parcel.writeString(companyName)
		parcel.writeString(completionPercentage)
		// Example: iD = 5 writes 1 then 5, while null writes only 0; the constructor reads the
		// flag first and reads the value only when the flag is nonzero.
		iD?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(inspectionDate)
		ratingMaximumNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		ratingMinimumNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(ratingOptionType)
		parcel.writeString(ratingType)
		parcel.writeString(score)
		parcel.writeString(status)
		// Example: stpes = [stepA, null] writes 1, 2, 1, the fields of stepA, then 0; a null list
		// writes just 0.
		stpes?.let { list ->
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			list.forEach {
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		} ?: parcel.writeInt(0)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GetClientAreaInspectionStepsResult> = object : Parcelable.Creator<GetClientAreaInspectionStepsResult> {
			override fun createFromParcel(parcel: Parcel): GetClientAreaInspectionStepsResult {
				return GetClientAreaInspectionStepsResult(parcel)
			}

			// Returns an array of the requested length with every slot null, for the framework to
			// fill.
			override fun newArray(size: Int): Array<GetClientAreaInspectionStepsResult?> {
				return arrayOfNulls(size)
			}
		}
	}

/**
 * Not Parcelable; AppStatus is typed List<Any?>, so Gson decides each element's runtime type.
 */
data class ResultStatus(
	@SerializedName("AppStatus")
	var appStatus: List<Any?>? = null,

	@SerializedName("Message")
	var message: String? = null,

	@SerializedName("Status")
	var status: String? = null
)

@Entity
@TypeConverters(AreaTypeConverter::class)
	data class Stpe(

	@SerializedName("StepID")
	@PrimaryKey
	var stepID: Int? = null,

	@SerializedName("StepName")
	var stepName: String? = null,

	var clientName: String? = null,

	var companyName: String? = null,

	var completionPercentage: String? = null,

	var inspectionDate: String? = null,

	var score: String? = null,

	var status: String? = null,

		 	var clientID: Int? = null,
		 	var inspectionID: Int? = null,
			var ratingMaximumNumber: Int? = null,
			var ratingMinimumNumber: Int? = null,
			var ratingOptionType: String? = null,
			var ratingType: String? = null,

	@SerializedName("Comment")
	var comment: String? = null,

	@SerializedName("Description")
	var description: String? = null,

	@SerializedName("MediaFIles")
	var mediaFIles: List<MediaFIle?>? = null,

	@SerializedName("IsRated")
	var isRated: Boolean? = null,

	@SerializedName("RatingDetails")
	var ratingDetails: List<RatingDetail?>? = null,

	@SerializedName("RatingID")
	var ratingID: Int? = null,

	@SerializedName("RatingNumberValue")
	var ratingNumberValue: String? = null,

	var isDownloaded:Int =0,
	var isCompleted:Int =0,
	var isSynced:Int =0,
		var userID:String? = null


): Parcelable {
	/**
	 * Reads fields in the same order that writeToParcel writes them, including the flag-prefixed
	 * nullable Ints and the two flag-size-element lists.
	 */
	constructor(parcel: Parcel) : this(
		stepID = if (parcel.readInt() == 0) null else parcel.readInt(),
		stepName = parcel.readString(),
		clientName = parcel.readString(),
		companyName = parcel.readString(),
		completionPercentage = parcel.readString(),
		inspectionDate = parcel.readString(),
		score = parcel.readString(),
		status = parcel.readString(),
		clientID = if (parcel.readInt() == 0) null else parcel.readInt(),
		inspectionID = if (parcel.readInt() == 0) null else parcel.readInt(),
		ratingMaximumNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
		ratingMinimumNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
		ratingOptionType = parcel.readString(),
		ratingType = parcel.readString(),
		comment = parcel.readString(),
		description = parcel.readString(),
		mediaFIles = if (parcel.readInt() == 0) null else ArrayList<MediaFIle?>().apply {
			// Each entry's own flag decides between null and a MediaFIle built from the following
			// fields.
			repeat(parcel.readInt()){
				add(if (parcel.readInt() == 0) null else MediaFIle.CREATOR.createFromParcel(parcel))
			}

		},

		isRated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

		ratingDetails = if (parcel.readInt() == 0) null else ArrayList<RatingDetail?>().apply {
			// Uses the same per-entry flag scheme as mediaFIles, with RatingDetail laying out its
			// own fields.
			repeat(parcel.readInt()){
				add(if (parcel.readInt() == 0) null else RatingDetail.CREATOR.createFromParcel(parcel))
			}
		},

		ratingID = if (parcel.readInt() == 0) null else parcel.readInt(),
		ratingNumberValue = parcel.readString(),
		isDownloaded = parcel.readInt(),
		isCompleted = parcel.readInt(),
		isSynced = parcel.readInt(),
		userID = parcel.readString()
	) {
	}

	/**
	 * Any change here must also be made in the parcel constructor above, in the same position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		stepID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(stepName)
		parcel.writeString(clientName)
		parcel.writeString(companyName)
		parcel.writeString(completionPercentage)
		parcel.writeString(inspectionDate)
		parcel.writeString(score)
		parcel.writeString(status)
		clientID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		inspectionID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		ratingMaximumNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		ratingMinimumNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(ratingOptionType)
		parcel.writeString(ratingType)
		parcel.writeString(comment)
		parcel.writeString(description)
		mediaFIles?.let { list ->
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			list.forEach {
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		} ?: parcel.writeInt(0)
		// Boolean? takes two ints: a presence flag, then 1 for true or 0 for false. The
		// constructor turns any nonzero second int back into true.
		isRated?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
		ratingDetails?.let { list ->
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			list.forEach {
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		} ?: parcel.writeInt(0)
		ratingID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(ratingNumberValue)
		// These three are non-null Ints, so they are written bare without a presence flag.
		parcel.writeInt(isDownloaded)
		parcel.writeInt(isCompleted)
		parcel.writeInt(isSynced)
		parcel.writeString(userID)

	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A companion object named CREATOR supplies the static CREATOR field that Android expects on a
	 * Parcelable.
	 */
	companion object CREATOR : Parcelable.Creator<Stpe> {
		override fun createFromParcel(parcel: Parcel): Stpe {
			return Stpe(parcel)
		}

		override fun newArray(size: Int): Array<Stpe?> {
			return arrayOfNulls(size)
		}
	}


	/**
	 * Composite key of ratingID and stepID; both are non-null and default to 0, so rows built
	 * without them share key values.
	 */
	@Entity(primaryKeys = ["ratingID", "stepID"])
	data class RatingDetail(

		@SerializedName("RatingID")
		var ratingID: Int = 0,

		@SerializedName("Title")
		var title: String? = null,

		@SerializedName("Value")
		var value: String? = null,
		var stepID: Int = 0,
		var clientID: Int? = null,
		var inspectionID: Int? = null,
		var isDownloaded: Int = 0,
		var isCompleted: Int = 0,
		var isSynced: Int = 0,
		var userID: String? = null


	):Parcelable{
		/**
		 * Returns only the title for display; a null title yields the text "null" through the
		 * string template.
		 */
		override fun toString(): String {
			return "$title"
		}
		/**
		 * ratingID and stepID are read as bare ints because writeToParcel writes them without
		 * presence flags.
		 */
		constructor(parcel: Parcel) : this(
			ratingID = parcel.readInt(),
			title = parcel.readString(),
			value = parcel.readString(),
			stepID = parcel.readInt(),
			clientID = if (parcel.readInt() == 0) null else parcel.readInt(),
			inspectionID = if (parcel.readInt() == 0) null else parcel.readInt(),
			isDownloaded = parcel.readInt(),
			isCompleted = parcel.readInt(),
			isSynced = parcel.readInt(),
			userID = parcel.readString()
		) {
		}

		/**
		 * Field order must match the parcel constructor: two bare ints around the strings, then
		 * flagged clientID and inspectionID, then the three status ints and userID.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(ratingID)
			parcel.writeString(title)
			parcel.writeString(value)
			parcel.writeInt(stepID)
			// Example: clientID = 7 writes 1, 7; null writes 0.
			clientID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
			inspectionID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
			parcel.writeInt(isDownloaded)
			parcel.writeInt(isCompleted)
			parcel.writeInt(isSynced)
			parcel.writeString(userID)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<RatingDetail> {
			override fun createFromParcel(parcel: Parcel): RatingDetail {
				return RatingDetail(parcel)
			}

			override fun newArray(size: Int): Array<RatingDetail?> {
				return arrayOfNulls(size)
			}
		}

	}

	/**
	 * Read through Stpe.mediaFIles; a null ID is written as a single 0 flag.
	 */
	data class MediaFIle(

		@SerializedName("ID")
		var iD: Int? = null,

		@SerializedName("URL")
		var uRL: String? = null
	):Parcelable {
		constructor(parcel: Parcel) : this(
			iD = if (parcel.readInt() == 0) null else parcel.readInt(),
			uRL = parcel.readString()
		) {
		}

		/**
		 * Writes the flagged iD, then the URL string, matching the reading constructor above.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			iD?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
			parcel.writeString(uRL)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<MediaFIle> {
			override fun createFromParcel(parcel: Parcel): MediaFIle {
				return MediaFIle(parcel)
			}

			override fun newArray(size: Int): Array<MediaFIle?> {
				return arrayOfNulls(size)
			}
		}
	}
}
}
}
