package com.torritra.enumeration

/**
 * Kinds of media a post carries.
 */
enum class MediaContentType {
    Photo,
    video
}
