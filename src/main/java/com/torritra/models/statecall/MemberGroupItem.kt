/*
 * Carries one member group from JSON, where the _id key binds to id and is_show_qr arrives as a
 * nullable Int, not a Boolean.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MemberGroupItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("attendance_type")
    val attendanceType: String? = null,

    @SerializedName("is_show_qr")
    val isShowQr: Int? = null
): Serializable
