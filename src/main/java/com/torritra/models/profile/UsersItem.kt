/*
 * Holds one user record that Gson fills from the annotated keys, which may differ from the
 * property names (for example "_id" fills id and "organiser_id" fills organiserId). It can be
 * passed between Android components as a Parcelable. writeToParcel emits the fields in constructor
 * order: nullable ints and the nested ProfilePictures get presence markers, and strings and the
 * group list are written directly. createFromParcel reads them positionally in the same sequence.
 * Both this class and ProfilePictures must keep their write and read orders matched.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsersItem(
    @SerializedName("accessType")
    val accessType: Int? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("groups")
    val groups: List<String>? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("organisation_name")
    val organisationName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("email")
    val email: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints and pictures are preceded by a marker: 0 for null, 1 when a value follows
        if (accessType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(accessType)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (profilePictures == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested object is written inline with no length prefix, so
            // ProfilePictures.CREATOR must read exactly what this call wrote, or groups and every
            // later string shift out of place.
            profilePictures.writeToParcel(parcel,flags)
        }
        if (organiserId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(organiserId)
        }

        // writeStringList accepts a null list, and createStringArrayList in the reader turns it
        // back into null rather than an empty list.
        parcel.writeStringList(groups)
        parcel.writeString(id)
        parcel.writeString(designation)
        parcel.writeString(organisationName)
        parcel.writeString(userId)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsersItem> {
        override fun createFromParcel(parcel: Parcel): UsersItem {
            // The arguments are positional and must follow the constructor order: accessType,
            // firstName, lastName, profilePictures, organiserId, groups, id, designation,
            // organisationName, userId, email.
            return UsersItem(
                if (parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ProfilePictures.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UsersItem?> {
            return arrayOfNulls(size)
        }
    }
}
