/*
 * Carries one organiser setting decoded by Gson, a name plus five nullable Int values, and makes
 * it Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order: isEmail, name, cId, isSms, communityFunctionalityTypeId, isDesktop.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrganiserSettingItem(
		@SerializedName("is_email")
		val isEmail: Int? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("c_id")
		val cId: Int? = null,
		@SerializedName("is_sms")
		val isSms: Int? = null,
		@SerializedName("community_functionality_type_id")
		val communityFunctionalityTypeId: Int? = null,
		@SerializedName("is_desktop")
		val isDesktop: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable Int is written as a presence flag and then the value, so null costs one
		// int (0) and 3 costs two (1, 3).
		if (isEmail == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isEmail)
		}
		// name needs no flag because writeString records null itself.
		parcel.writeString(name)
		if (cId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(cId)
		}
		if (isSms == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isSms)
		}
		if (communityFunctionalityTypeId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(communityFunctionalityTypeId)
		}
		if (isDesktop == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isDesktop)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrganiserSettingItem> {
		override fun createFromParcel(parcel: Parcel): OrganiserSettingItem {
			// Every readInt() == 0 test consumes a flag before it optionally reads the value,
			// matching the writer step for step.
			return OrganiserSettingItem(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<OrganiserSettingItem?> {
			return arrayOfNulls(size)
		}
	}
}
