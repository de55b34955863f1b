package app.session

import ta.b_2

/**
 * Strings default to empty, but an explicit JSON null still gives null, so readers must handle
 * both.
 */
data class Payload(
        @b_2("senderId")
        val senderId: String? = "",
        @b_2("data")
        val data: ChatEventData? = null,
        @b_2("action")
        val action: String? = "",
        @b_2("message")
        val message: String? = ""
)
