/*
 * Holds two optional image strings read from the JSON keys "thumb" and "orignal", and carries them
 * through an Android Parcel by writing and reading them as two strings in one fixed order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("orignal")
    val orignal: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfilePictures> {
        override fun createFromParcel(parcel: Parcel): ProfilePictures {
            // Reads thumb first and then orignal, which matches the order writeToParcel writes
            // them.
            return ProfilePictures(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfilePictures?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(thumb)
        out.writeString(orignal)
    }
}
