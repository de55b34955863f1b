/*
 * Reports the user at a chosen list position to the fragment's listener as a selected contact.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class AttendeeSelectHandler(private val fragment: ChatUserSearchFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        val position = p1
        // An empty string goes first, and nothing is sent while the listener is null.
        fragment.listener?.onContactSelected(
            "",
            fragment.users[position].user.Id,
            fragment.users[position].user.userName
        )
    }
}
