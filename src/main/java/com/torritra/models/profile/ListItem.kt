/*
 * Holds one list entry decoded by Gson from the JSON keys named in the SerializedName annotations,
 * with every field nullable and defaulting to null, and lets Android pass it between components as
 * a Parcelable. writeToParcel emits the fifteen fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, feeding them positionally to the
 * constructor. Strings go through writeString/readString, which carry null themselves, while each
 * nullable Int or Long is preceded by a 0/1 presence flag.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListItem(
        @SerializedName("type_name")
        val typeName: String? = null,
        @SerializedName("real_filename")
        val realFilename: String? = null,
        @SerializedName("type_id")
        val typeId: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("isActive")
        val isActive: String? = null,
        @SerializedName("userId")
        val userId: String? = null,
        @SerializedName("isHidden")
        val isHidden: String? = null,
        @SerializedName("updatedAtMilli")
        val updatedAtMilli: Long? = null,
        @SerializedName("event_id")
        val eventId: Int? = null,
        @SerializedName("filename")
        val filename: String? = null,
        @SerializedName("briefcase_type")
        val briefcaseType: String? = null,
        @SerializedName("__v")
        val v: Int? = null,
        @SerializedName("organiser_id")
        val organiserId: Int? = null,
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("createdAtMilli")
        val createdAtMilli: Long? = null
) : Parcelable {

    /**
     * The order here must match createFromParcel exactly: inserting, removing or reordering a
     * field on only one side shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(realFilename)
        parcel.writeString(typeId)
        parcel.writeString(type)
        parcel.writeString(isActive)
        parcel.writeString(userId)
        parcel.writeString(isHidden)
        // A null Long writes only the flag 0. An updatedAtMilli of 5 writes 1 and then 5, and the
        // reader reads the long only after seeing a non-zero flag.
        if (updatedAtMilli == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAtMilli)
        }
        // The nullable Ints use the same flag scheme, with the value written by writeInt after the
        // 1.
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventId)
        }
        parcel.writeString(filename)
        parcel.writeString(briefcaseType)
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v)
        }
        if (organiserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(organiserId)
        }
        parcel.writeString(id)
        if (createdAtMilli == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAtMilli)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readInt() == 0 check consumes the presence flag, so the readLong or readInt after it
     * reads a value only when one was written.
     */
    companion object CREATOR : Parcelable.Creator<ListItem> {
        override fun createFromParcel(parcel: Parcel): ListItem {
            return ListItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ListItem?> {
            return arrayOfNulls(size)
        }
    }
}
