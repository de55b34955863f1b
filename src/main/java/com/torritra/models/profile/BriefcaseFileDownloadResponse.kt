/*
 * Wraps the "file" string from a briefcase download reply, parsed by Gson and passed between
 * Android components as a Parcel. writeToParcel and createFromParcel move that one nullable string
 * in the same slot, so null stays null.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BriefcaseFileDownloadResponse(
    @field:JsonKey("file")
    val file: String? = null,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BriefcaseFileDownloadResponse> {
        override fun createFromParcel(parcel: Parcel): BriefcaseFileDownloadResponse {
            return BriefcaseFileDownloadResponse(
                file = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BriefcaseFileDownloadResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
    }
}
