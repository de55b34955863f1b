/*
 * Holds one agenda entry as parsed from JSON by Gson, using the serialized names, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR must handle the
 * fields in the same order: id, organiser id, the five strings, the date, then event id. Nullable
 * integers are written as a presence flag followed by the value, so the reader knows whether a
 * second int follows.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

data class Agenda(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("start_time")
    val start_time: String? = null,
    @SerializedName("end_time")
    val end_time: String? = null,
    @SerializedName("start_time_milli")
    val start_time_milli: String? = null,
    @SerializedName("end_time_milli")
    val end_time_milli: String? = null,
    @SerializedName("agenda_date")
    val agenda_date: Date? = null,
    @SerializedName("event_id")
    val event_id: Int? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag on its own means null, and a 1 is followed by the value: id 42 writes 1 then
        // 42, while a null id writes just 0.
        if(id == null) out.writeInt(0) else{out.writeInt(1); out.writeInt(id)}
        if(organiserId == null) out.writeInt(0) else{out.writeInt(1); out.writeInt(organiserId)}
        out.writeString(name)
        out.writeString(start_time)
        out.writeString(end_time)
        out.writeString(start_time_milli)
        out.writeString(end_time_milli)
        // The Date goes through Java serialization and is cast back to Date? when read.
        out.writeSerializable(agenda_date)
        if(event_id == null) out.writeInt(0) else{out.writeInt(1); out.writeInt(event_id)}
    }

    companion object CREATOR : Parcelable.Creator<Agenda> {
        override fun createFromParcel(parcel: Parcel): Agenda {
            return Agenda(if(parcel.readInt()==0) null else{parcel.readInt()},
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Agenda?> {
            return Array(size) {null}
        }
    }
}
