/*
 * Carries the id of one chat under the JSON key chatId.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatDataRequest (
    @SerializedName("chatId")
    var chatId: String? = null

)
