/*
 * Models a speaker parsed from JSON with Gson and passes it between Android components as a
 * Parcel. writeToParcel and createFromParcel must agree field for field: each nullable Int goes
 * out as a presence flag followed by its value, and the four strings are written directly.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Speaker(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("short_description")
    val short_description: String? = null,
    @SerializedName("profile_img")
    val profileImg: String? = null,
    @SerializedName("assign_id")
    val assignId: Int? = null,
    @SerializedName("event_id")
    val event_id: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Speaker> {
        override fun createFromParcel(parcel: Parcel): Speaker {
            // Each nullable Int is read as a flag and then a value. A stored id of 7 reads 1 and
            // then 7, while a null id reads only 0, so the next read is the organiserId flag. The
            // argument order must match writeToParcel exactly.
            return Speaker(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Speaker?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For null only 0 is written and no value follows, so the stream is one Int shorter. The
        // reader relies on this by skipping the value read when the flag is 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        out.writeString(name)
        out.writeString(email)
        out.writeString(short_description)
        out.writeString(profileImg)
        if (assignId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(assignId)
        }
        if (event_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(event_id)
        }
    }
}
