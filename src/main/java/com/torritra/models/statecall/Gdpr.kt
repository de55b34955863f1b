package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

/**
 * Unlike its sibling models, this class is not Serializable, so it cannot be passed through Java
 * serialization as is.
 */
data class Gdpr(

    @SerializedName("user_consent")
    val userConsent: List<UserConsentItem?>? = null,

    @SerializedName("terms_and_conditions")
    val termsAndConditions: consentData? = null,

    @SerializedName("privacy_policy")
    val privacyPolicy: consentData? = null,

    @SerializedName("cookie_policy")
    val cookiePolicy: consentData? = null
)
