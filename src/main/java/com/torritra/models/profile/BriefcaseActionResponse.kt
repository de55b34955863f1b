/*
 * Wraps the message returned for a briefcase action, parsed from the "message" JSON key and
 * parcelable so it can be handed across Android components. The single string is written and read
 * with no flag, and a null message comes back as null.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BriefcaseActionResponse(
    @field:JsonKey("message")
    val message: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BriefcaseActionResponse> {
        override fun createFromParcel(parcel: Parcel): BriefcaseActionResponse {
            return BriefcaseActionResponse(
                message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BriefcaseActionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }
}
