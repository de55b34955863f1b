/*
 * Models a speaker list entry from JSON with camelCase keys and makes it Parcelable. Each of the
 * two nullable Ints has a 0/1 presence flag before its value. The three strings are written as
 * they are, in constructor order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpeakerItem(
    @SerializedName("organiserId")
    val organiserId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("speakerId")
    val speakerId: Int? = null,
    @SerializedName("profileImage")
    val profileImage: String? = null,
    @SerializedName("designation")
    val designation: String? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpeakerItem> {
        override fun createFromParcel(parcel: Parcel): SpeakerItem {
            // Reads in the write order: organiserId flag and value, name, speakerId flag and
            // value, profileImage, then designation.
            return SpeakerItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SpeakerItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        out.writeString(name)
        // A null speakerId writes only 0, so reading moves straight on to profileImage.
        if (speakerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(speakerId)
        }

        out.writeString(profileImage)
        out.writeString(designation)

    }
}
