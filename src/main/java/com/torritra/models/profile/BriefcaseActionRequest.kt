/*
 * Holds the fields of a briefcase action sent to the server as JSON, with Gson mapping each
 * property to its snake_case or plain key, and lets the request travel between Android components
 * as a Parcel. The properties are mutable, so a caller can fill them in after construction. Six
 * strings are written and read back in one fixed order, filename first and type last, so both
 * methods must change together.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BriefcaseActionRequest(
    @field:JsonKey("filename")
    var filename: String? = null,
    @field:JsonKey("real_filename")
    var realFilename: String? = null,
    @field:JsonKey("briefcase_type")
    var briefcaseType: String? = null,
    @field:JsonKey("type_id")
    var typeId: String? = null,
    @field:JsonKey("action")
    var action: String? = null,
    @field:JsonKey("type")
    var type: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BriefcaseActionRequest> {
        override fun createFromParcel(parcel: Parcel): BriefcaseActionRequest {
            return BriefcaseActionRequest(
                filename = parcel.readString(),
                realFilename = parcel.readString(),
                briefcaseType = parcel.readString(),
                typeId = parcel.readString(),
                action = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BriefcaseActionRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so these fields need no
        // presence flags.
        parcel.writeString(filename)
        parcel.writeString(realFilename)
        parcel.writeString(briefcaseType)
        parcel.writeString(typeId)
        parcel.writeString(action)
        parcel.writeString(type)
    }
}
