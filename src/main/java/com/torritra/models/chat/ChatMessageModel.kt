/*
 * A single chat message with sender name, photo path, text, creation time and online flag.
 */
package com.torritra.models.chat

import java.util.Date

data class ChatMessageModel(
    var name: String?,
    var userPhotoPath: String?,
    var message: String?,
    var messageCreationTime: Date?,
    var isOnline: Boolean?
)
