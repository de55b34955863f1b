package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * Each property maps the JSON key named in its SerializedName annotation, so Kotlin names may differ from the
 * wire names: "id" fills profileId and "organiser_id" fills organiserId. Defaults apply only when
 * the class is built in code. A reflective deserializer that skips the constructor can still leave
 * the non-null profileId null if the key is absent. The Int feature fields default to 0 and carry
 * no wider type.
 */
data class ExhibitorResponse(
    @SerializedName("spotlightBannerType")
    var spotlightBannerType: String? = null,
    @SerializedName("twitterUrl")
    val twitterUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("productVideos")
    val productVideos: String? = null,
    @SerializedName("multipleFile")
    val multipleFile: String? = null,
    @SerializedName("websiteUrl")
    val websiteUrl: String? = null,
    @SerializedName("ctaTitle")
    val ctaTitle: String? = null,
    @SerializedName("organiser_id")
    val organiserId: String? = null,
    @SerializedName("fbUrl")
    val fbUrl: String? = null,
    @SerializedName("ctaButtonLabel")
    val ctaButtonLabel: String? = null,
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @SerializedName("id")
    val profileId: String = "",
    @SerializedName("profileImg")
    val profileImg: String? = null,
    @SerializedName("ctaLink")
    val ctaLink: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("ctaDescription")
    val ctaDescription: String? = null,
    @SerializedName("brochure")
    val brochure: String? = null,
    @SerializedName("linkedUrl")
    val linkedUrl: String? = null,
    @SerializedName("brochureFileName")
    val brochureFileName: String? = null,
    @SerializedName("whatsappNo")
    val whatsappNo: String? = null,
    @SerializedName("productImages")
    val productImages: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("spotlightBanner")
    val spotlightBanner: String? = null,
    @SerializedName("listBannerImage")
    val listBannerImage: String? = null,
    @SerializedName("smallBannerImage")
    val smallBannerImage: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("instagramUrl")
    val instagramUrl: String? = null,
    @SerializedName("liveChat")
    val liveChat: Int = 0,
    @SerializedName("qna")
    val qna: Int = 0,
    @SerializedName("qnaModeration")
    val qnaModeration: Int = 0,
    @SerializedName("livePolls")
    val livePolls: Int = 0,
    @SerializedName("qnaAnonymous")
    val qnaAnonymous: Int = 0
)
