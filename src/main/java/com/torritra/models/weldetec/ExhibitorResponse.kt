package com.torritra.models.weldetec

import ta.b_2

/**
 * Each property maps the JSON key named in its b_2 annotation, so Kotlin names may differ from the
 * wire names: "id" fills profileId and "organiser_id" fills organiserId. Defaults apply only when
 * the class is built in code. A reflective deserializer that skips the constructor can still leave
 * the non-null profileId null if the key is absent. The Int feature fields default to 0 and carry
 * no wider type.
 */
data class ExhibitorResponse(
    @b_2("spotlightBannerType")
    var spotlightBannerType: String? = null,
    @b_2("twitterUrl")
    val twitterUrl: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("productVideos")
    val productVideos: String? = null,
    @b_2("multipleFile")
    val multipleFile: String? = null,
    @b_2("websiteUrl")
    val websiteUrl: String? = null,
    @b_2("ctaTitle")
    val ctaTitle: String? = null,
    @b_2("organiser_id")
    val organiserId: String? = null,
    @b_2("fbUrl")
    val fbUrl: String? = null,
    @b_2("ctaButtonLabel")
    val ctaButtonLabel: String? = null,
    @b_2("phoneCode")
    val phoneCode: String? = null,
    @b_2("id")
    val profileId: String = "",
    @b_2("profileImg")
    val profileImg: String? = null,
    @b_2("ctaLink")
    val ctaLink: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("ctaDescription")
    val ctaDescription: String? = null,
    @b_2("brochure")
    val brochure: String? = null,
    @b_2("linkedUrl")
    val linkedUrl: String? = null,
    @b_2("brochureFileName")
    val brochureFileName: String? = null,
    @b_2("whatsappNo")
    val whatsappNo: String? = null,
    @b_2("productImages")
    val productImages: String? = null,
    @b_2("phone")
    val phone: String? = null,
    @b_2("spotlightBanner")
    val spotlightBanner: String? = null,
    @b_2("listBannerImage")
    val listBannerImage: String? = null,
    @b_2("smallBannerImage")
    val smallBannerImage: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("location")
    val location: String? = null,
    @b_2("instagramUrl")
    val instagramUrl: String? = null,
    @b_2("liveChat")
    val liveChat: Int = 0,
    @b_2("qna")
    val qna: Int = 0,
    @b_2("qnaModeration")
    val qnaModeration: Int = 0,
    @b_2("livePolls")
    val livePolls: Int = 0,
    @b_2("qnaAnonymous")
    val qnaAnonymous: Int = 0
)
