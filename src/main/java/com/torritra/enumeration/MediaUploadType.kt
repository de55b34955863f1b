package com.torritra.enumeration

/**
 * What an uploaded file is for; the names are the values the server uses.
 */
enum class MediaUploadType {
    PROFILE,
    COVER_IMAGE,
    USER_PROFILE_FIELD,
    SURVEY_ANSWER_IMAGE,
    BROCHURE,
    CONTEST_IMAGE,
    CONTEST_VIDEO,
    CONTEST_VIDEO_THUMB,
    EXHIBITOR_LIST_BANNER_IMAGE_SMALL,
    EXHIBITOR_LIST_BANNER_IMAGE_LARGE,
    EXHIBITOR_PRODUCT_IMAGE,
    EXHIBITOR_LOGO
}
