/*
 * Holds one consent entry that Gson fills from the JSON keys in its annotations, and lets that
 * entry travel between Android components as a Parcelable. writeToParcel writes the four nullable
 * ints, each with a presence marker, and then the content string. createFromParcel reads them back
 * in exactly that order. A field added, removed or reordered must change both methods at the same
 * position, or every later value is read from the wrong slot.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserConsentItem(
    @SerializedName("isDefault")
    val isDefault: Int? = null,
    @SerializedName("isCompulsory")
    val isCompulsory: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("userConsentSingleTypeId")
    val userConsentSingleTypeId: Int? = null,
    @SerializedName("content")
    val content: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when a value follows
        if (isDefault == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isDefault)
        }
        if (isCompulsory == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isCompulsory)
        }
        if (id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (userConsentSingleTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(userConsentSingleTypeId)
        }
        // writeString accepts null itself, so content needs no presence marker.
        parcel.writeString(content)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserConsentItem> {
        /**
         * Arguments are evaluated left to right, so each marker is read just before its value: a
         * marker of 1 followed by 7 gives 7, while a marker of 0 gives null and reads nothing more
         * for that field.
         */
        override fun createFromParcel(parcel: Parcel): UserConsentItem {
            return UserConsentItem(
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used by the platform when it unparcels arrays of this type; each slot starts as null.
         */
        override fun newArray(size: Int): Array<UserConsentItem?> {
            return arrayOfNulls(size)
        }
    }
}
