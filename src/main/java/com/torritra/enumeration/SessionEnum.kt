package com.torritra.enumeration

/**
 * Values that describe a session.
 */
class SessionEnum {

    /** Whether a session is joined live or watched. */
    enum class SessionType {
        JOIN,
        WATCH
    }

    /** Where a session's video streams from. */
    enum class SessionLiveStreamVideoType {
        PRE_RECORD,
        YOUTUBE,
        VIMEO,
        M3U8,
        EPITOME,
        VIDEO_META_IFRAME
    }
}
