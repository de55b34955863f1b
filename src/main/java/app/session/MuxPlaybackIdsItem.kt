/*
 * Gson model of one playback id entry, holding its id and policy.
 */
package app.session

import com.google.gson.annotations.SerializedName

data class MuxPlaybackIdsItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("policy")
    val policy: String? = null
)
