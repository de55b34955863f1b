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

    /**
     * Where a session is hosted (its agenda's isSelfHosted): the session sheet's join button
     * reads these. "1" and "2" are the hosts the join button plays in the session screen
     * (YouTube/Vimeo and Mux links), "3" a Zoom webinar, as the sheet's and its join listener's
     * checks pair them with the player type.
     */
    enum class SessionSelfHostType(val value: String) {
        YOUTUBE_VIMEO("1"),
        MUX("2"),
        ZOOM_WEBINAR("3")
    }
}
