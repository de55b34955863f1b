/*
 * Models a target profile from JSON, including a nested ProfilePictures, and makes it Parcelable.
 * Strings are written directly. The nested object and the nullable organiserId each have a 0/1
 * flag before them, and createFromParcel reads everything back in the order writeToParcel wrote
 * it.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Target(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("organisation_name")
    val organisationName: String? = null,
    @SerializedName("event_id")
    val eventId: String? = null,
    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("designation")
    val designation: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Target> {
        override fun createFromParcel(parcel: Parcel): Target {
            // The nested pictures are read by calling ProfilePictures.createFromParcel on the same
            // parcel. That call reads its two strings in place, so the next read is the
            // organiserId flag.
            return Target(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfilePictures.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<Target?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(organisationName)
        out.writeString(eventId)
        // A non-null profilePictures writes 1 and then its thumb and orignal strings inline into
        // this parcel, not as a separate Parcelable. That is why reading calls the creator
        // directly.
        if (profilePictures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profilePictures.writeToParcel(out, flags)
        }
        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        out.writeString(id)
        out.writeString(designation)
    }
}
