/*
 * Holds the nearby-employee reply that Gson fills from the JSON keys named in @SerializedName, and
 * lets it move between Android components as a Parcelable. The response wraps one optional result,
 * which holds an optional list of employee records, a distance in miles and a GPS flag. When
 * writing, each level writes its own fields and then calls its child's writeToParcel inline. Each
 * Parcel constructor reads the fields back in that same order. The parcel stores no field names,
 * so the reads in each constructor must stay in step with the writes in its matching
 * writeToParcel.
 */
package com.zenlalix.jmmessage.WhosWorking.Modal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The top level holds only the optional result, so a null result is stored in the parcel as a
 * single 0.
 */
data class GetNearByEmployeeResponse(
    @SerializedName("GetNearByEmployeeResult") var getNearByEmployeeResult: GetNearByEmployeeResult? = null
) : Parcelable {

    data class GetNearByEmployeeResult(
        @SerializedName("records") var records: List<Record?>? = null, @SerializedName("GPSDistanceInMiles") var distanceInMiles: Int? = null, @SerializedName("IsAdvanceGPS") var isAdvanceGPS: Boolean? = null
    ) : Parcelable {

        /**
         * One employee's location and last punch; every field is nullable and defaults to null
         * when built without arguments.
         */
        data class Record(
            @SerializedName("id") var id: Int? = null, @SerializedName("lastpunchid") var lastpunchid: Int? = null, @SerializedName("latitude") var latitude: Double? = null, @SerializedName("longitude") var longitude: Double? = null, @SerializedName("clockinstatus") var clockinstatus: String? = null, @SerializedName("punchtime") var punchtime: String? = null, @SerializedName("name") var name: String? = null
        ) : Parcelable {
            /**
             * For id, lastpunchid, latitude and longitude, a flag int is read first, and the value
             * is read only when that flag is nonzero, matching writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val id = this.id
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                val lastpunchid = this.lastpunchid
                if (lastpunchid == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(lastpunchid)
                }
                val latitude = this.latitude
                if (latitude == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(latitude)
                }
                val longitude = this.longitude
                if (longitude == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(longitude)
                }
                // The strings get no flag of their own because Parcel.writeString encodes null
                // itself and readString returns it.
                parcel.writeString(clockinstatus)
                parcel.writeString(punchtime)
                parcel.writeString(name)
            }

            /**
             * Returning 0 declares that the object carries no file descriptors; the other two
             * classes do the same.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel): Record {
                    return Record(parcel)
                }

                /**
                 * Required by the Parcelable.Creator contract for typed arrays; every slot starts
                 * out null.
                 */
                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the list as it is written below: a flag, the size, then for each slot a flag
         * followed by that record's fields, which are handed straight to Record.CREATOR. A size of
         * 0 gives an empty list, not null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Record?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Record.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val records = this.records
            if (records == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(records.size)
                // Each record is written inline through its own writeToParcel rather than
                // writeParcelable, so no class name is stored and the reader must call
                // Record.CREATOR itself. For example, [r, null] writes 1, 2, 1, r's fields, 0.
                for (record in records) {
                    if (record == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    record.writeToParcel(parcel, flags)
                }
            }
            val distanceInMiles = this.distanceInMiles
            if (distanceInMiles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(distanceInMiles)
            }
            val isAdvanceGPS = this.isAdvanceGPS
            if (isAdvanceGPS == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A present Boolean takes two ints: false writes 1, 0 and true writes 1, 1. The
                // constructor turns the second int back into a Boolean with != 0.
                parcel.writeInt(if (isAdvanceGPS) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GetNearByEmployeeResult> {
            override fun createFromParcel(parcel: Parcel): GetNearByEmployeeResult {
                return GetNearByEmployeeResult(parcel)
            }

            override fun newArray(size: Int): Array<GetNearByEmployeeResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the flag and, only when it is nonzero, rebuilds the nested result from the same parcel
     * position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GetNearByEmployeeResult.CREATOR.createFromParcel(parcel)
    ) {
    }

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val getNearByEmployeeResult = this.getNearByEmployeeResult
        if (getNearByEmployeeResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            getNearByEmployeeResult.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild the response from a parcel, for example from
     * an Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<GetNearByEmployeeResponse> {
        override fun createFromParcel(parcel: Parcel): GetNearByEmployeeResponse {
            return GetNearByEmployeeResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetNearByEmployeeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
