package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable like its sibling models, so a StateCallResponse that holds it can be serialized.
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
) : Serializable
