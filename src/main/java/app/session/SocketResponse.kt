package app.session

import ta.b_2

/**
 * Numbers default to 0 and strings to empty when the key is missing.
 */
internal data class SocketResponse(
    @b_2("timeStamp")
    val timeStamp: Long? = 0,
    @b_2("eventId")
    val eventId: String? = "",
    @b_2("organiserId")
    val organiserId: String? = "",
    @b_2("data")
    val data: ChatEventData? = null,
    @b_2("context")
    val context: String? = "",
    @b_2("contextId")
    val contextId: String? = "",
    @b_2("to")
    val to: String? = "",
    @b_2("type")
    val type: String? = "",
    @b_2("localCreatedAt")
    val localCreatedAt: Long? = 0,
    @b_2("eventKey")
    val eventKey: String? = "",
    @b_2("eventType")
    val eventType: String? = "",
    @b_2("entityType")
    val entityType: String? = "",
    @b_2("action")
    val action: String? = "",
)
