/*
 * Holds one exhibitor record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and CREATOR reads them back in exactly that order, so the two
 * must always change together. Nullable Ints and the users list carry a 0/1 presence flag before
 * their value, while Strings are written directly.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key absent from the source stays null and
 * callers must handle that.
 */
data class ExhibitorItem(

    @SerializedName("totalUsers")
    val totalUsers: Int? = null,

    @SerializedName("boothSize")
    val boothSize: String? = null,

    @SerializedName("users")
    val users: List<UsersItem?>? = null,

    @SerializedName("tags")
    val tags: String? = null,

    @SerializedName("attendeeEmails")
    val attendeeEmails: String? = null,

    @SerializedName("organiserId")
    val organiserId: Int? = null,

    @SerializedName("smallBannerImage")
    val smallBannerImage: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("shortDesc")
    val shortDesc: String? = null,

    @SerializedName("listBannerImage")
    val listBannerImage: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("position")
    val position: Int? = null,

    @SerializedName("profileImg")
    val profileImg: String? = null,

    @SerializedName("category")
    val category: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExhibitorItem> {
            // Constructor arguments are read positionally and must mirror writeToParcel; a flag of
            // 0 yields null, otherwise the value follows, so an id of 7 arrives as the ints 1 then
            // 7.
            override fun createFromParcel(source: Parcel): ExhibitorItem = ExhibitorItem(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<UsersItem?>().apply {
                    repeat(source.readInt()) {
                        // Each element has its own flag; when it is 1, UsersItem.CREATOR reads
                        // that user's fields from the same parcel.
                        add(if (source.readInt() == 0) null else UsersItem.CREATOR.createFromParcel(source))
                    }
                },
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ExhibitorItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The flag lets a null count be told apart from a real 0.
            if (totalUsers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalUsers)
            }
            writeString(boothSize)
            if (users == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(users.size)
                users.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // The user writes its fields inline into this parcel, so its reader must
                        // consume exactly those values before the next element.
                        it.writeToParcel(this, flags)
                    }
                }
            }
            writeString(tags)
            writeString(attendeeEmails)
            if (organiserId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(organiserId)
            }
            writeString(smallBannerImage)
            writeString(name)
            writeString(shortDesc)
            writeString(listBannerImage)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position)
            }
            writeString(profileImg)
            // category is the last value written; a new field must be added at the same position
            // here and in createFromParcel.
            writeString(category)
        }
    }
}
