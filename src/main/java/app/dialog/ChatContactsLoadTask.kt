package app.dialog

/**
 * The new-chat contact list's first load, run 500 ms after its view is made (case 2 of the merged
 * app.lounge.DeferredActionTask, which names it refresh).
 */
class ChatContactsLoadTask(private val fragment: ChatPayload) : Runnable {
    override fun run() {
        fragment.loadUsers()
    }
}
