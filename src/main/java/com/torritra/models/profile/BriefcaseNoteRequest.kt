/*
 * Holds the paging request for notes (a source string, a page size and a page number) and converts
 * it to and from an Android Parcel. Each nullable Int is written as a marker int followed by the
 * value only when present, and createFromParcel reads the fields in the same order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseNoteRequest(
    @SerializedName("noteSource")
    val noteSource: String? = null,

    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("current_page")
    val currentPage: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(noteSource)
        // A null limit writes only 0; a limit of 20 writes 1 then 20, so two ints are consumed on
        // read.
        if (limit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(limit)
        }
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseNoteRequest> {
        override fun createFromParcel(parcel: Parcel): BriefcaseNoteRequest {
            val noteSource = parcel.readString()
            // Whether a value follows is decided by the marker alone, so a real value of 0 is
            // still restored as 0 rather than null.
            val limit = if (parcel.readInt() == 0) null else parcel.readInt()
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            return BriefcaseNoteRequest(noteSource, limit, currentPage)
        }

        override fun newArray(size: Int): Array<BriefcaseNoteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
