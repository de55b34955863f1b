/*
 * Holds one chat message with sender details, creation time, message type, reply tag and emoji
 * count.
 */
package com.torritra.models.chat

import java.util.Date

data class ChatConversationModel(
    var name: String?,
    var userPhotoPath: String?,
    var message: String?,
    var messageCreationTime: Date?,
    var messageType: Int,
    var replyTag: Int?,
    var selfSender: Boolean?,
    var emojiCount: Int
)
