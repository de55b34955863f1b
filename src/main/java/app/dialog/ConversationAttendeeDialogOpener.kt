/*
 * Opens the people profile sheet for the user at a given list position. The user's id is passed as
 * the AttendeeId argument, together with a listener that ignores actions.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.adapters.AttendeeAdapter
import com.facebook.a_2
import app.sheets.PeopleProfileSheet
import kotlin.jvm.internal.Lambda

class ConversationAttendeeDialogOpener(private val fragment: ChatUserSearchFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        var profileFragment: PeopleProfileSheet? = null
        val position = p1
        // A null user or id falls back to an empty string instead of throwing.
        val localId = fragment.users[position].user?.Id ?: ""
        val bundle = a_2.a("AttendeeId", localId)
        profileFragment = PeopleProfileSheet(
            0,
            AttendeeAdapter::class.java.simpleName,
            AttendeeDialogNoOpListener()
        )
        profileFragment.arguments = bundle
        // The cast needs the fragment to be attached to a FragmentActivity, because a null or
        // other activity throws.
        profileFragment.show(
            (fragment.activity as FragmentActivity).supportFragmentManager,
            PeopleProfileSheet.TAG
        )
    }
}
