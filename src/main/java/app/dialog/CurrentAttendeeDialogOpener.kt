/*
 * Opens the people profile sheet for the fragment's current target and ignores the position it
 * receives. The target id is passed as the AttendeeId argument, together with a listener that
 * ignores actions.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet
import kotlin.jvm.internal.Lambda

class CurrentAttendeeDialogOpener(private val fragment: ChatConversationFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", fragment.targetId)
        val profileFragment = PeopleProfileSheet(
            0,
            // The attendee list adapter's simple name, the source the sheet is told.
            "AttendeeAdapter",
            ChatDialogNoOpListener()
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
