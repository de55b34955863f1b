/*
 * Describes a currency with four optional strings and an optional id, parceled in declaration
 * order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Currency(

	val country: String? = null,

	val symbol: String? = null,

	val name: String? = null,

	val currency: String? = null,

	val id: Int? = null
) : Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(country); writeString(symbol); writeString(name); writeString(currency)
			// A 0 flag marks a missing id; otherwise 1 precedes the value, so an id of 0 stays
			// distinct from null.
			if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
		}
	}

	companion object CREATOR : Parcelable.Creator<Currency> {
		override fun createFromParcel(parcel: Parcel): Currency = with(parcel) {
			Currency(readString(), readString(), readString(), readString(),
				if (readInt() == 0) null else readInt()
			)
		}
		override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
	}
}
