/*
 * Holds a user's notification and display preferences as Gson maps them from JSON, with each key
 * named by its @SerializedName annotation. Desktop, email, GDPR and per-organiser options sit in
 * nested objects. progressButton is the only mutable property and carries a view reference
 * alongside the parsed data.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName
import com.torritra.customview.ProgressButton
import com.torritra.models.statecall.Gdpr

/**
 * Because every constructor parameter has a default, Kotlin emits a no-arg constructor, so a
 * missing JSON key leaves its property null. The Any? opt-out fields take whatever JSON type
 * arrives, such as Boolean, String or Double. equals, hashCode and copy also cover progressButton,
 * since it is a constructor property.
 */
data class WebSettings (
    @SerializedName("newMeeting") val newMeeting : Boolean? = null,
    @SerializedName("dailyMailer") val dailyMailer : Boolean? = null,
    @SerializedName("newPoll") val newPoll : Boolean? = null,
    @SerializedName("DESKTOP") val dESKTOP : DESKTOP? = null,
    @SerializedName("is_opt_out_meeting") val isOptOutMeeting : Any? = null,
    @SerializedName("scheduleReminder") val scheduleReminder : Boolean? = null,
    @SerializedName("notificationType") val notificationType : String? = null,
    @SerializedName("newChat") val newChat : Boolean? = null,
    @SerializedName("pushFromOrganiser") val pushFromOrganiser : Boolean? = null,
    @SerializedName("EMAIL") val eMAIL : EMAIL? = null,
    @SerializedName("newPostActivity") val newPostActivity : Boolean? = null,
    @SerializedName("is_opt_out_attendee") val isOptOutAttendee : Any? = null,
    @SerializedName("gdpr") val gdpr : Gdpr? = null,
    @SerializedName("newPost") val newPost : Boolean? = null,
    @SerializedName("organiserSetting") val organiserSetting : List<OrganiserSettingItem>? = null,
    @SerializedName("isDisabled") val isDisabled : Boolean? = null,
    @SerializedName("eventReminder") val eventReminder : Boolean? = null,
    @SerializedName("is_opt_out_chat") val isOptOutChat : Any? = null,
    @SerializedName("newProfileView") val newProfileView : Boolean? = null,
    @SerializedName("meetingReminder") val meetingReminder : Boolean? = null,
    // UI state only; excluded from serialization
    @Transient var progressButton: ProgressButton? = null,
    @SerializedName("timeFormat") val timeFormat : String? = null,
    @SerializedName("languageId") val languageId : Int? = null,
    @SerializedName("timeZone") val timeZone : String? = null,
    @SerializedName("language") val language : String? = null
)
