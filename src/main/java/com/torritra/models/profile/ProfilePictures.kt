package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import ta.b_2

data class ProfilePictures(
    @b_2("thumb")
    val thumb: String? = null,
    @b_2("orignal")
    val orignal: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfilePictures> {
        override fun createFromParcel(parcel: Parcel): ProfilePictures {
            // Reads must follow the order writeToParcel uses: thumb first, then orignal. Swapping
            // either side alone swaps the two values.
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
