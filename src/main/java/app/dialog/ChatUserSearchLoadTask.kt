package app.dialog

/**
 * The chat user search's delayed search (ChatSearchWatcher posts it as a case of the merged
 * app.sheets.DeferredAction, which has none for this screen): it loads the first page for the
 * search text.
 */
class ChatUserSearchLoadTask(private val fragment: ChatUserSearchFragment) : Runnable {
    override fun run() {
        fragment.loadUsers()
    }
}
