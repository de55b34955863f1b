/*
 * Carries a paged set of bookmarked attendees, exhibitors and speakers, filled from JSON by Gson
 * through the serialized-name keys and passed between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: the lists go out in the order
 * attendee, exhibitor, speaker, then totalPages, and each nullable value is prefixed with an int
 * flag, 0 for null and 1 for present. Reordering or adding a field on one side only would shift
 * every later read.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BookmarkListResponse(
    @field:JsonKey("attendee")
    val attendee: List<AttendeeItem?>? = null,
    @field:JsonKey("exhibitor")
    val exhibitor: List<ExhibitorItem?>? = null,
    @field:JsonKey("speaker")
    val speaker: List<SpeakerItem?>? = null,
    @field:JsonKey("totalPages")
    val totalPages: Int? = null
) : Parcelable {
    /**
     * Declaring the companion as CREATOR gives the class the static CREATOR field that the Android
     * runtime looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BookmarkListResponse>{
        override fun createFromParcel(parcel: Parcel): BookmarkListResponse {
            return BookmarkListResponse(
                attendee = run {
                    // Reads the presence flag, then the element count, then for each element a 0/1
                    // flag followed by the item's own parcel data, so a list of [a, null] arrives
                    // as 1, 2, 1, <a>, 0.
                    val array = if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<AttendeeItem?>(count)
                            .apply {
                                repeat(count) { add(if (parcel.readInt() == 0) null else AttendeeItem.createFromParcel(parcel)) }
                            }
                    } else null
                    array
                },
                exhibitor = run {
                    val array = if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<ExhibitorItem?>(count)
                            .apply {
                                // Exhibitor items are built through their CREATOR object rather
                                // than a direct createFromParcel call, but the per-item flag is
                                // read first, just as for the other two lists.
                                repeat(count) { add(if (parcel.readInt() == 0) null else ExhibitorItem.CREATOR.createFromParcel(parcel)) }
                            }
                    } else null
                    array
                },
                speaker = run {
                    val array = if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<SpeakerItem?>(count)
                            .apply {
                                repeat(count) { add(if (parcel.readInt() == 0) null else SpeakerItem.createFromParcel(parcel)) }
                            }
                    } else null
                    array
                },
                totalPages = parcel.readInt().takeIf { it != 0 }?.let {parcel.readInt()}
            )
        }

        override fun newArray(size: Int): Array<BookmarkListResponse?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        // Zero declares that no special contents, such as file descriptors, are in the parcel.
        return 0
    }

    /**
     * Writes in the same field order the creator reads back, and passes flags unchanged to each
     * item's writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        run {
            if (attendee == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The size is written right after the presence flag so the reader can allocate the
                // list and loop exactly that many times.
                parcel.writeInt(attendee.size)
                attendee.forEach { item ->
                    if (item == null)
                        // A null element still takes its slot as a single 0, so list positions
                        // survive the round trip.
                        parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        run {
            if (exhibitor == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(exhibitor.size)
                exhibitor.forEach { item ->
                    if (item == null)
                        parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        run {
            if (speaker == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(speaker.size)
                speaker.forEach { item ->
                    if (item == null)
                        parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        // The let only binds the nullable value as it; a null count writes 0 and nothing else,
        // while 5 writes 1 then 5.
        totalPages.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }
}
