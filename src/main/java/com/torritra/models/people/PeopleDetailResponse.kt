/*
 * Holds the detail record for one person, read from JSON by Gson under the alias JsonKey, with
 * nested user, agenda and exhibitor objects.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class PeopleDetailResponse(

    @field:JsonKey("longDescription")
    val longDescription: String? = null,

    @field:JsonKey("userInfo")
    val userInfo: UserInfo? = null,

    @field:JsonKey("linkedinUrl")
    val linkedinUrl: String? = null,

    @field:JsonKey("numBookmark")
    val numBookmark: String? = null,

    @field:JsonKey("twitterUrl")
    val twitterUrl: String? = null,

    @field:JsonKey("isStudioHost")
    val isStudioHost: String? = null,

    @field:JsonKey("eventCount")
    val eventCount: String? = null,

    @field:JsonKey("categoryName")
    val categoryName: String? = null,

    @field:JsonKey("presentation")
    val presentation: String? = null,

    @field:JsonKey("dominantColor")
    val dominantColor: String? = null,

    @field:JsonKey("createdAt")
    val createdAt: String? = null,

    @field:JsonKey("multipleFile")
    val multipleFile: String? = null,

    @field:JsonKey("userHostId")
    val userHostId: String? = null,

    @field:JsonKey("fbUrl")
    val fbUrl: String? = null,

    @field:JsonKey("id")
    val id: String? = null,

    @field:JsonKey("profileImg")
    val profileImg: String? = null,

    @field:JsonKey("email")
    val email: String? = null,

    @field:JsonKey("updatedAt")
    val updatedAt: String? = null,

    @field:JsonKey("eventId")
    val eventId: String? = null,

    @field:JsonKey("isDeactive")
    val isDeactive: String? = null,

    @field:JsonKey("isRating")
    val isRating: String? = null,

    @field:JsonKey("agendas")
    val agendas: List<AgendasItem>? = null,

    @field:JsonKey("shortDescription")
    val shortDescription: String? = null,

    @field:JsonKey("presentationFileName")
    val presentationFileName: String? = null,

    @field:JsonKey("tags")
    val tags: String? = null,

    @field:JsonKey("userSpeakerId")
    val userSpeakerId: String? = null,

    @field:JsonKey("updateTimeMilli")
    val updateTimeMilli: String? = null,

    @field:JsonKey("exhibitorDetails")
    val exhibitorDetails: ExhibitorDetail? = null,

    @field:JsonKey("organiserId")
    val organiserId: String? = null,

    @field:JsonKey("presentationTitle")
    val presentationTitle: String? = null,

    @field:JsonKey("userIdOfSpeaker")
    val userIdOfSpeaker: String = "",

    @field:JsonKey("name")
    val name: String? = null,

    @field:JsonKey("instagramUrl")
    val instagramUrl: String? = null,

    @field:JsonKey("position")
    val position: String? = null,

    @field:JsonKey("createTimeMilli")
    val createTimeMilli: String? = null,

    @field:JsonKey("categoryId")
    val categoryId: String? = null,

    @field:JsonKey("isBookmark")
    var isBookmark: Boolean? = null,

    @field:JsonKey("broadcastStudioAgendaIds")
    val broadcastStudioAgendaIds: List<Any>? = null
)
