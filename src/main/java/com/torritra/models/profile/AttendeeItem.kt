/*
 * Describes one attendee as parsed by Gson and makes it Parcelable so it can be handed between
 * Android components. writeToParcel and createFromParcel walk the fields in the same order. A
 * change to one needs the same change to the other, or every later field is read from the wrong
 * position.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendeeItem(
    @SerializedName("firstName")
    val firstName: String?=null,
    @SerializedName("lastName")
    val lastName: String?=null,
    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures?=null,
    @SerializedName("user_name")
    val userName: String?=null,
    @SerializedName("designation")
    val designation: String?=null,
    @SerializedName("organisation_name")
    val organisationName: String?=null,
    @SerializedName("_id")
    val id: String?=null,
    @SerializedName("email")
    val email:String?=null,
    @SerializedName("groups")
    var groups: List<String>
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        // A 0/1 flag marks whether profile pictures follow. When they are present, ProfilePictures
        // writes its own fields inline, and its CREATOR reads them back at this same point.
        if(profilePictures==null) out.writeInt(0)
        else{out.writeInt(1); profilePictures.writeToParcel(out, flags)}
        out.writeString(userName)
        out.writeString(designation)
        out.writeString(organisationName)
        out.writeString(id)
        out.writeString(email)
        // The group names are written as one string list, and the reader rebuilds them with
        // createStringArrayList.
        out.writeStringList(groups)
    }

    companion object CREATOR : Parcelable.Creator<AttendeeItem> {
        override fun createFromParcel(parcel: Parcel): AttendeeItem {
            return AttendeeItem(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else ProfilePictures.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<AttendeeItem?> {
            return Array(size) {null}
        }
    }
}
