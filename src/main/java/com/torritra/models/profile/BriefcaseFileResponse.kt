/*
 * Holds a paged file listing (two string flags, a page count and a list of items) and converts it
 * to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in lockstep:
 * each nullable non-string value is preceded by an int marker, 0 for null and 1 for present, and
 * the reader consumes the fields in exactly the written order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseFileResponse(
    @SerializedName("showHiddenFileToggle")
    val showHiddenFileToggle: String? = null,

    @SerializedName("showDownload")
    val showDownload: String? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("list")
    val list: List<ListItem?>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showHiddenFileToggle)
        out.writeString(showDownload)
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages)
        }
        val list = list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many entries follow; for
            // example, a list [a, null] writes 1, 2, 1, then a's fields, then 0.
            out.writeInt(list.size)
            list.forEach { ite ->
                if (ite == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    ite.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseFileResponse> {
        override fun createFromParcel(parcel: Parcel): BriefcaseFileResponse {
            val showHiddenFileToggle = parcel.readString()
            val showDownload = parcel.readString()
            val totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
            // A 0 marker means the list was null, so no size or elements follow and the response
            // is built with a null list.
            if (parcel.readInt() == 0)
                return BriefcaseFileResponse(showHiddenFileToggle, showDownload, totalPages, null)
            val listSize = parcel.readInt()
            val list = ArrayList<ListItem?>(listSize).apply {
                repeat(listSize) {
                    // Each element carries its own marker, so null entries keep their positions
                    // through the round trip.
                    if (parcel.readInt() == 0) add(null) else add(ListItem.CREATOR.createFromParcel(parcel))
                }
            }
            return BriefcaseFileResponse(showHiddenFileToggle, showDownload, totalPages, list)
        }

        override fun newArray(size: Int): Array<BriefcaseFileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
