/*
 * Gson model of a chat payload: the sender id, action and message text, with a ChatEventData body
 * under "data".
 */
package app.session

import com.google.gson.annotations.SerializedName

data class Payload(
        @SerializedName("senderId")
        val senderId: String? = "",
        @SerializedName("data")
        val data: ChatEventData? = null,
        @SerializedName("action")
        val action: String? = "",
        @SerializedName("message")
        val message: String? = ""
)
