package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the payload leaves its property null.
 * Readers must null-check each field. The id field has no SerializedName name, unlike the other fields, so it
 * keeps its Kotlin name.
 */
data class NavigateCallResponse(

    val id: Int?=null,
    @SerializedName("navigate") val navigate: HashMap<String, Int>? = null,
    @SerializedName("userData") val userData: UserData?=null,
    @SerializedName("staticType") val staticType: String?=null,
    @SerializedName("profile") val profile: Profile?=null,
    @SerializedName("has_community") val hasCommunity: String?=null,
    @SerializedName("partnerDetails") val partnerDetails: PartnerDetails?=null,
    @SerializedName("scheduleReminder") val scheduleReminder: Boolean?=null,
    @SerializedName("profileScore") val profileScore: Int?=null,
    @SerializedName("messaging") val messaging: HashMap<String,List<Meeting>>?=null,
    @SerializedName("productTour") val productTour: String?=null,
    @SerializedName("isScheduleRegister") val isScheduleRegister: String?=null,
    @SerializedName("communityFunctionality") val communityFunctionality: CommunityFunctionality?=null,
    @SerializedName("viewProfile") val viewProfile: HashMap<String,List<ViewProfileItem>>?=null,
    @SerializedName("userRole") val userRole: String?=null,
    @SerializedName("meeting") val meeting: HashMap<String,List<Meeting>>?=null,
    @SerializedName("showOnboarding") val showOnboarding: Boolean?=null,
    @SerializedName("meetingReminder") val meetingReminder: Boolean?=null,
    @SerializedName("isGeneralSurveyVisible") val isGeneralSurveyVisible: Boolean?=null
)
