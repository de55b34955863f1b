package app.session

import ta.b_2

/**
 * Fields default to null, so a key missing from the payload reads as null rather than failing.
 */
data class MuxPlaybackIdsItem(
    @b_2("id")
    val id: String? = null,
    @b_2("policy")
    val policy: String? = null
)
