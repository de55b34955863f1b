/*
 * Carries the module type and paging values for a bookmark list request, named for Gson, and
 * parcels them in the order module type, limit, page.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookmarkListRequest(
    @SerializedName("moduleType")
    val moduleType: String? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("page")
    val page: Int? = null
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(moduleType)
        // limit and page each use a presence flag, so null and 0 stay distinct: null writes 0,
        // while a limit of 0 writes 1 then 0.
        if(limit==null) out.writeInt(0) else {out.writeInt(1); out.writeInt(limit)}
        if(page==null) out.writeInt(0) else {out.writeInt(1); out.writeInt(page)}
    }

    companion object CREATOR : Parcelable.Creator<BookmarkListRequest> {
        override fun createFromParcel(parcel: Parcel): BookmarkListRequest {
            return BookmarkListRequest(
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookmarkListRequest?> {
            return Array(size) {null}
        }
    }

}
