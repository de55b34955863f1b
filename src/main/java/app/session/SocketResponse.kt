/*
 * Gson model of a message from the socket server. It holds routing fields (eventId, organiserId,
 * context, contextId, to), timestamps, type, key and action strings, and a ChatEventData body
 * under data.
 */
package app.session

import com.google.gson.annotations.SerializedName

/**
 * Internal, so only this module can use it; each property is read from the JSON key named in its
 * annotation.
 */
internal data class SocketResponse(
    @SerializedName("timeStamp")
    val timeStamp: Long? = 0,
    @SerializedName("eventId")
    val eventId: String? = "",
    @SerializedName("organiserId")
    val organiserId: String? = "",
    @SerializedName("data")
    val data: ChatEventData? = null,
    @SerializedName("context")
    val context: String? = "",
    @SerializedName("contextId")
    val contextId: String? = "",
    @SerializedName("to")
    val to: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = 0,
    @SerializedName("eventKey")
    val eventKey: String? = "",
    @SerializedName("eventType")
    val eventType: String? = "",
    @SerializedName("entityType")
    val entityType: String? = "",
    @SerializedName("action")
    val action: String? = "",
)
