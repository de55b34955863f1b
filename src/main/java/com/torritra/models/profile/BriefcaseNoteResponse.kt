/*
 * Holds one page of briefcase notes, mapped from JSON keys by Gson, and flattens it into an
 * Android Parcel and back. writeToParcel and createFromParcel must handle the fields in the same
 * order. Each nullable number or list is preceded by a 0/1 presence flag.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BriefcaseNoteResponse(

	@field:JsonKey("showDownload")
	val showDownload: String? = null,

	@field:JsonKey("total_pages")
	val totalPages: Int? = null,

	@field:JsonKey("list")
	val list: ArrayList<BriefcaseNote?>? = null,

	@field:JsonKey("current_page")
	val currentPage: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(showDownload)
			if (totalPages == null) writeInt(0) else { writeInt(1); writeInt(totalPages) }
			if (list == null) writeInt(0) else {
				writeInt(1); writeInt(list.size)
				// Each list entry gets its own presence flag, so null entries survive the round
				// trip, while a present note writes its own fields inline.
				list.forEach { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(out, flags) } }
			}
			if (currentPage == null) writeInt(0) else { writeInt(1); writeInt(currentPage) }
		}
	}

	companion object CREATOR : Parcelable.Creator<BriefcaseNoteResponse> {
		override fun createFromParcel(parcel: Parcel): BriefcaseNoteResponse = with(parcel) {
			BriefcaseNoteResponse(readString(),
				if (readInt() == 0) null else readInt(),
				if (readInt() == 0) null else readInt().let { size ->
					ArrayList<BriefcaseNote?>(size).apply {
						// Rebuilds size entries, handing each present note to
						// BriefcaseNote.CREATOR on this same parcel so reading continues where the
						// note ends.
						repeat(size) { add(if (readInt() == 0) null else BriefcaseNote.CREATOR.createFromParcel(this@with)) }
					}
				},
				if (readInt() == 0) null else readInt())
		}
		override fun newArray(size: Int): Array<BriefcaseNoteResponse?> = arrayOfNulls(size)
	}
}
