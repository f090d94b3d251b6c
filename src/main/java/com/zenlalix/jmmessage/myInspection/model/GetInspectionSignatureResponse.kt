/*
 * Gson fills a nested tree of response objects from JSON: the response holds one result, and the
 * result holds a list of Record objects and a ResultStatus. Every class is also Parcelable, so the
 * whole tree can be written to a Parcel and rebuilt from it. Each writeToParcel delegates to the
 * nested objects' writers, and each CREATOR delegates to the nested CREATORs. Reads must consume
 * values in exactly the order the writes produced them. Nullable nested objects and Int values are
 * preceded by a 0/1 presence flag, while strings and string lists are written directly.
 */
package com.zenlalix.jmmessage.myInspection.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetInspectionSignatureResponse(
    @SerializedName("GetInspectionSignatureResult")
    var getInspectionSignatureResult: GetInspectionSignatureResult? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, which it cannot do
        // for a mutable property.
        val result = getInspectionSignatureResult
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested result's fields follow the flag directly, so the reader must check the
            // flag before handing the parcel to the nested CREATOR.
            result.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInspectionSignatureResponse> {
        override fun createFromParcel(parcel: Parcel): GetInspectionSignatureResponse {
            // The flag is consumed first, and the nested CREATOR is called only when the flag is
            // non-zero, so a null result adds nothing after its 0.
            return GetInspectionSignatureResponse(
                if (parcel.readInt() == 0) null
                else GetInspectionSignatureResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetInspectionSignatureResponse?> {
            return arrayOfNulls(size)
        }
    }


    data class GetInspectionSignatureResult(
        @SerializedName("records")
        var records: ArrayList<Record>? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) : Parcelable {

        /**
         * The layout is a records flag, then the count and each record, then a status flag and the
         * status. For example, two records and a status write 1, 2, record0, record1, 1, status.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val records = records
            if (records == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count lets the reader know how many Record reads to repeat. An empty list
                // writes 1, 0 and reads back as an empty list, not null.
                parcel.writeInt(records.size)
                for (record in records) {
                    record.writeToParcel(parcel, flags)
                }
            }
            val resultStatus = resultStatus
            if (resultStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                resultStatus.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GetInspectionSignatureResult> {
            override fun createFromParcel(parcel: Parcel): GetInspectionSignatureResult {
                val records = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is created with the written count as its initial capacity.
                    val list = ArrayList<Record>(size)
                    repeat(size) {
                        list.add(Record.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // This runs only after all records are read, matching the writer, which emits the
                // status after the list.
                val resultStatus = if (parcel.readInt() != 0) ResultStatus.CREATOR.createFromParcel(parcel) else null
                return GetInspectionSignatureResult(records, resultStatus)
            }

            override fun newArray(size: Int): Array<GetInspectionSignatureResult?> {
                return arrayOfNulls(size)
            }
        }


        data class Record(
            @SerializedName("Comment")
            var comment: String? = null,
            @SerializedName("Id")
            var id: Int? = null,
            @SerializedName("InspectionId")
            var inspectionId: Int? = null,
            @SerializedName("Name")
            var name: String? = null,
            @SerializedName("Title")
            var title: String? = null,
            @SerializedName("URL")
            var uRL: String? = null
        ) : Parcelable {

            /**
             * Strings go straight to writeString because it accepts null. Int values need their
             * own flag: id 7 writes 1, 7, and a null id writes only 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(comment)
                val id = id
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                val inspectionId = inspectionId
                if (inspectionId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(inspectionId)
                }
                parcel.writeString(name)
                parcel.writeString(title)
                parcel.writeString(uRL)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel): Record {
                    // Kotlin evaluates arguments left to right, so each flag is read before its
                    // value, in the writer's order: comment, id, inspectionId, name, title, uRL.
                    return Record(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }


        }


        data class ResultStatus(
            @SerializedName("AppStatus")
            var appStatus: List<String>? = null,
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeStringList accepts a null list, and createStringArrayList returns null for
                // it, so appStatus needs no presence flag.
                parcel.writeStringList(appStatus)
                parcel.writeString(message)
                parcel.writeString(status)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ResultStatus> {
                override fun createFromParcel(parcel: Parcel): ResultStatus {
                    return ResultStatus(
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ResultStatus?> {
                    return arrayOfNulls(size)
                }
            }


        }
    }

}
