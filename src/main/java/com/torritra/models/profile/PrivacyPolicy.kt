/*
 * Holds a Gson-decoded link and label, both nullable, and parcels them as two strings.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("label")
        val label: String? = null
) : Parcelable {

    /**
     * link is written before label, and createFromParcel reads them in that order to rebuild the
     * object, so swapping either side exchanges the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicy> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
            return PrivacyPolicy(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrivacyPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
