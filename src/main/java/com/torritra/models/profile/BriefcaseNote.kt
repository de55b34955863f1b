/*
 * Holds one note record with its text, ids, creation time and optional linked speaker, agenda and
 * target objects, and converts it to and from an Android Parcel. Strings are written directly
 * because Parcel.writeString accepts null. Nullable numbers and nested objects are each preceded
 * by an int marker: 0 for null, 1 when a value follows. createFromParcel reads the fields back in
 * exactly the order writeToParcel wrote them, so adding, removing or reordering a field means
 * changing both methods together.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseNote(
    @SerializedName("note_type")
    val noteType: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,

    @SerializedName("event_id")
    val eventId: Int? = null,

    @SerializedName("organiser_id")
    val organiserId: Int? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("user")
    val user: String? = null,

    @SerializedName("noted_id")
    val notedId: String? = null,

    @SerializedName("speaker")
    val speaker: Speaker? = null,

    @SerializedName("agenda")
    val agenda: Agenda? = null,

    @SerializedName("target")
    val target: Target? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(noteType)
        out.writeString(notes)
        // The marker stays an int even though the value after it is a Long, so the reader checks
        // the marker with readInt before calling readLong.
        if (localCreatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(localCreatedAt)
        }
        if (eventId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventId)
        }
        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        out.writeString(id)
        out.writeString(user)
        out.writeString(notedId)
        // Nested objects write their own fields straight into the same parcel after the marker, so
        // each nested type's reader must consume exactly what its writer produced, or every later
        // field is misread.
        if (speaker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            speaker.writeToParcel(out, flags)
        }
        if (agenda == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            agenda.writeToParcel(out, flags)
        }
        if (target == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            target.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseNote> {
        override fun createFromParcel(parcel: Parcel): BriefcaseNote {
            val noteType =
                parcel.readString()
            val notes = parcel.readString()
            // With localCreatedAt null only a single 0 is read and the next int is taken as
            // eventId's marker; with a value present, 1 is read and then the Long.
            val localCreatedAt = if (parcel.readInt() == 0) null else parcel.readLong()
            val eventId = if (parcel.readInt() == 0) null else parcel.readInt()
            val organiserId = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = parcel.readString()
            val user = parcel.readString()
            val notedId = parcel.readString()
            // The nested creators read from the current parcel position, so these three calls must
            // stay in the same order as the writes.
            val speaker = if (parcel.readInt() == 0) null else Speaker.CREATOR.createFromParcel(parcel)
            val agenda = if (parcel.readInt() == 0) null else Agenda.CREATOR.createFromParcel(parcel)
            val target = if (parcel.readInt() == 0) null else Target.CREATOR.createFromParcel(parcel)
            return BriefcaseNote(noteType, notes, localCreatedAt,
                eventId, organiserId, id, user, notedId, speaker, agenda, target)
        }

        override fun newArray(size: Int): Array<BriefcaseNote?> {
            return arrayOfNulls(size)
        }
    }
}
