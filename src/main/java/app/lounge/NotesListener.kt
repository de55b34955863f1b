package app.lounge

import android.widget.RadioButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bookmarks.BriefcaseNotesFragment

/**
 * Pull to refresh of the briefcase notes (moved out of RefreshListener.kt, beside the other parts'
 * refresh listeners, so that the briefcase does not wait for their screens; the notes tab is
 * BriefcaseNotesFragment, its filter the binding's filterGroup).
 */
class NotesListener(private val t: BriefcaseNotesFragment):  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // The checked radio button's label is passed back in to rerun the current selection; with
        // no button checked, findViewById finds nothing and this call fails.
        t.onRadioOptionSelected(t.binding.filterGroup.findViewById<RadioButton>(t.binding.filterGroup.checkedRadioButtonId).text.toString(), true)
    }
}
