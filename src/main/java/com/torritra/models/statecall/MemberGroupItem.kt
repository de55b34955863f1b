package com.torritra.models.statecall

import java.io.Serializable
import ta.b_2

/**
 * isShowQr is a nullable Int, not a boolean; null means the key was absent.
 */
data class MemberGroupItem(

    @b_2("name")
    val name: String? = null,

    @b_2("_id")
    val id: String? = null,

    @b_2("attendance_type")
    val attendanceType: String? = null,

    @b_2("is_show_qr")
    val isShowQr: Int? = null
): Serializable
