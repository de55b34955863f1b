/*
 * Carries the paging query for a briefcase file listing, a showHidden string plus optional limit
 * and page, serialized to JSON by Gson and passed between components as a Parcel. The parcel
 * layout is showHidden, then a flag and value for limit, then a flag and value for page, and the
 * creator reads them back in that order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BriefcaseFileRequest(
    @field:JsonKey("showHidden")
    var showHidden: String? = null,
    @field:JsonKey("limit")
    var limit: Int? = null,
    @field:JsonKey("page")
    var page: Int? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BriefcaseFileRequest> {
        override fun createFromParcel(parcel: Parcel): BriefcaseFileRequest {
            return BriefcaseFileRequest(
                showHidden = parcel.readString(),
                limit = parcel.readInt().takeIf { it != 0 }?.let {parcel.readInt()},
                page = parcel.readInt().takeIf { it != 0 }?.let {parcel.readInt()}
            )
        }

        override fun newArray(size: Int): Array<BriefcaseFileRequest?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showHidden)
        // Writes the presence flag before the value so the creator knows whether a second int
        // follows; null becomes a lone 0.
        limit.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        page.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }
}
