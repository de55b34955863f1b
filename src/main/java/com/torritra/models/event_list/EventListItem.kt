/*
 * Models one event entry that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel writes the ten fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Strings are written directly, while each nullable Int or Long comes after an Int presence flag.
 */
package com.torritra.models.event_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventListItem(

    @field:SerializedName("bannerImage")
    val bannerImage: String? = null,

    @field:SerializedName("startTimeMilli")
    val startTimeMilli: Long? = null,

    @field:SerializedName("address")
    val address: String? = null,

    @field:SerializedName("organiserId")
    val organiserId: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("communityVersion")
    val communityVersion: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("endTimeMilli")
    val endTimeMilli: Long? = null,

    @field:SerializedName("logoImage")
    val logoImage: String? = null

) : Parcelable {

    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bannerImage)
        // Presence flag: a null time writes only 0, while a time of 5000 writes 1 and then the
        // Long 5000.
        startTimeMilli.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeString(address)
        // Int fields use the same flag scheme but follow it with writeInt instead of writeLong.
        organiserId.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(name)
        communityVersion.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // id comes right after communityVersion with no string between them, so the reader reads
        // two flagged Ints back to back.
        id.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(type)
        endTimeMilli.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        // The last field written, which matches the final readString in createFromParcel.
        out.writeString(logoImage)
    }

    companion object CREATOR : Parcelable.Creator<EventListItem> {
        override fun createFromParcel(parcel: Parcel): EventListItem {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return EventListItem(
                parcel.readString(),
                parcel.readInt().let { v -> if (v == 0) null else (parcel.readLong()) },
                parcel.readString(),
                parcel.readInt().let { v -> if (v == 0) null else (parcel.readInt()) },
                parcel.readString(),
                parcel.readInt().let { v -> if (v == 0) null else (parcel.readInt()) },
                parcel.readInt().let { v -> if (v == 0) null else (parcel.readInt()) },
                parcel.readString(),
                parcel.readInt().let { v -> if (v == 0) null else (parcel.readLong()) },
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<EventListItem?> {
            return arrayOfNulls(size)
        }
    }
}
