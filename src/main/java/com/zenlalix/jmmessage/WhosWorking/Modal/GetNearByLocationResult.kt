/*
 * Holds a Gson-mapped response: an outer wrapper around a nested result whose record list carries
 * ids, coordinates and names. All three levels implement Parcelable by hand, so an instance can be
 * written to a Parcel and rebuilt. Writing flows downward: the outer object writes a presence flag
 * and delegates to the nested result, which writes the list and delegates each record to
 * Record.writeToParcel. Each CREATOR must read values in exactly the order they were written,
 * since the parcel holds no field names.
 */
package com.zenlalix.jmmessage.WhosWorking.Modal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetNearByLocationResult(
    @SerializedName("GetNearByLocationResult")
    var getNearByLocationResult: GetNearByLocationResult? = null
) : Parcelable {

    data class GetNearByLocationResult(
        @SerializedName("records")
        var records: List<Record?>? = null
    ) : Parcelable {

        data class Record(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("latitude")
            var latitude: Double? = null,
            @SerializedName("longitude")
            var longitude: Double? = null,
            @SerializedName("name")
            var name: String? = null
        ) : Parcelable {

            // Each nullable number is preceded by a 0/1 presence flag
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Copied to a local so the nullable var can be smart-cast after the null check.
                val id = id
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                val latitude = latitude
                if (latitude == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(latitude)
                }
                val longitude = longitude
                if (longitude == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(longitude)
                }
                // No flag here: Parcel.writeString accepts null and readString gives null back.
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                // 0 means the parcel holds no file descriptors.
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel): Record {
                    // Reads mirror the write order; for id=5, latitude null, longitude 2.0 the
                    // ints read are 1, 5, then 0 (so no double follows), then 1 and the double.
                    return Record(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }

        }

        // List presence flag, then size, then a presence flag before each record
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val records = records
            if (records == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes first so the reader knows how many entries to loop over.
                parcel.writeInt(records.size)
                for (record in records) {
                    if (record == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        record.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GetNearByLocationResult> {
            override fun createFromParcel(parcel: Parcel): GetNearByLocationResult {
                // A null list (flag 0) stays null, while an empty list arrives as flag 1 and size
                // 0, so the two are kept apart.
                var list: ArrayList<Record?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        // Each entry has its own flag, so null records survive the round trip in
                        // place.
                        list.add(if (parcel.readInt() == 0) null else Record.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return GetNearByLocationResult(list)
            }

            override fun newArray(size: Int): Array<GetNearByLocationResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val getNearByLocationResult = getNearByLocationResult
        if (getNearByLocationResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested result writes no class name, so reading must call its CREATOR directly,
            // as done below.
            getNearByLocationResult.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Fully qualified: the nested class shares this class's simple name
    companion object CREATOR : Parcelable.Creator<com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult> {
        override fun createFromParcel(parcel: Parcel): com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult {
            // A 0 flag yields a null result; otherwise the unqualified name refers to the nested
            // class, whose CREATOR reads the rest.
            return com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult(
                if (parcel.readInt() == 0) null else GetNearByLocationResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult?> {
            return arrayOfNulls(size)
        }
    }
}
