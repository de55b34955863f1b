package app.dialog

/**
 * Loads the conversation's next page of messages (case 10 of the merged app.sheets.DeferredAction,
 * which names the load loadChatMessages).
 */
class ChatMessagesLoadTask(private val fragment: ChatConversationFragment) : Runnable {
    override fun run() {
        fragment.getChatMessages()
    }
}
