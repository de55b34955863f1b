/*
 * Carries a list of chat ids under the JSON key chatIds.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatRequest(
    @SerializedName("chatIds")
    var chatIds: List<String>? = null

)
