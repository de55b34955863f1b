/*
 * Carries a cookie policy link and label mapped from JSON, parceled as two strings in a fixed
 * order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class CookiePolicy(

	@field:JsonKey("link")
	val link: String? = null,

	@field:JsonKey("label")
	val label: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) { writeString(link); writeString(label) }
	}

	companion object CREATOR : Parcelable.Creator<CookiePolicy> {
		override fun createFromParcel(parcel: Parcel): CookiePolicy = with(parcel) {
			// Reads link then label, matching writeToParcel; a mismatch in order would swap the
			// two fields.
			CookiePolicy(readString(), readString())
		}
		override fun newArray(size: Int): Array<CookiePolicy?> = arrayOfNulls(size)
	}
}
