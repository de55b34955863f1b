package com.torritra.models.navigate

import ta.b_2

/**
 * Every field defaults to null, so a key missing from the payload leaves its property null.
 * Readers must null-check each field. The id field has no b_2 name, unlike the other fields, so it
 * keeps its Kotlin name.
 */
data class NavigateCallResponse(

    val id: Int?=null,
    @b_2("navigate") val navigate: HashMap<String, Int>? = null,
    @b_2("userData") val userData: UserData?=null,
    @b_2("staticType") val staticType: String?=null,
    @b_2("profile") val profile: Profile?=null,
    @b_2("has_community") val hasCommunity: String?=null,
    @b_2("partnerDetails") val partnerDetails: PartnerDetails?=null,
    @b_2("scheduleReminder") val scheduleReminder: Boolean?=null,
    @b_2("profileScore") val profileScore: Int?=null,
    @b_2("messaging") val messaging: HashMap<String,List<Meeting>>?=null,
    @b_2("productTour") val productTour: String?=null,
    @b_2("isScheduleRegister") val isScheduleRegister: String?=null,
    @b_2("communityFunctionality") val communityFunctionality: CommunityFunctionality?=null,
    @b_2("viewProfile") val viewProfile: HashMap<String,List<ViewProfileItem>>?=null,
    @b_2("userRole") val userRole: String?=null,
    @b_2("meeting") val meeting: HashMap<String,List<Meeting>>?=null,
    @b_2("showOnboarding") val showOnboarding: Boolean?=null,
    @b_2("meetingReminder") val meetingReminder: Boolean?=null,
    @b_2("isGeneralSurveyVisible") val isGeneralSurveyVisible: Boolean?=null
)
