package com.torritra.enumeration

/**
 * Kinds of feed posts; the names are the values the server uses.
 */
enum class FeedType {
    DISCUSSION,
    PHOTO,
    VIDEO,
    LINKS,
    POLLS,
    INTRO,
    HEADER,
    CONTEST_RESPONSE
}
