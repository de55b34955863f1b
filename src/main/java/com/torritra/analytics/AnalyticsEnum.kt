package com.torritra.analytics

/**
 * Values of the app's analytics records.
 */
class AnalyticsEnum {

    /** Where a record goes: Amplitude or the event's own analytics. */
    enum class AnalyticsModeEnum {
        AMPLITUDE,
        TORRITRA
    }

    /** What was done. */
    enum class TorritraAnalyticsActionEnum {
        PDFDOWNLOAD,
        PRODUCT_VIEW,
        PRODUCT_VIDEO_VIEW,
        SOCIAL_LINK,
        RECEPTION_BANNER,
        EMAIL_ID,
        CTA_CLICK
    }

    /** Whose page it was done on. */
    enum class TorritraAnalyticsTypeEnum {
        EXHIBITOR,
        SPEAKER,
        ATTENDEE
    }

    /** The social links of a profile. */
    enum class TorritraSocialAccountsEnum {
        WEBSITE,
        FACEBOOK,
        TWITTER,
        LINKEDIN,
        INSTAGRAM,
        WHATSAPP
    }
}
