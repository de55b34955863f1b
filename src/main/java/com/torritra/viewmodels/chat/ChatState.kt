package com.torritra.viewmodels.chat

import com.torritra.models.chat.ConversationItem

/**
 * A chat view model's reply as the conversation screen (app.dialog.ChatConversationFragment) reads
 * it: stateData is null when the reply carries nothing for the screen to show (a sent message's reply
 * then names its chat, chatId).
 */
class ChatState<T>(val stateData: T?, val chatId: String? = null)

/** The reply's data. */
class ChatStateData<D>(val data: D)

/** A message the reply names by id, with the message as it now is. */
class ChatItemUpdate(val id: String?, val data: List<ConversationItem>)

/** A sent message as the item the conversation shows, matched to its local copy by tempId. */
class SentChatMessage(val mapped: ConversationItem)
