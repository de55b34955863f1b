package com.torritra.models.statecall

import ta.b_2

/**
 * Unlike its sibling models, this class is not Serializable, so it cannot be passed through Java
 * serialization as is.
 */
data class Gdpr(

    @b_2("user_consent")
    val userConsent: List<UserConsentItem?>? = null,

    @b_2("terms_and_conditions")
    val termsAndConditions: consentData? = null,

    @b_2("privacy_policy")
    val privacyPolicy: consentData? = null,

    @b_2("cookie_policy")
    val cookiePolicy: consentData? = null
)
