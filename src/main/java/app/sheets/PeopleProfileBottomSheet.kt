package app.sheets

import app.callback.ResultCallback

/**
 * A speaker's profile sheet, which the people section and the bookmarks' speakers tab open for a
 * speaker. Not in the tree; written from its callers (PeopleDelegateViewPagerFragment,
 * BookmarksDelegateFragment, EmptySwitchListener): its base HiltBottomSheetBaseB (injected through
 * ProfileEntryPoint), the speaker's id, a type, a position and the toggle listener, its TAG, and
 * the callback that hears the sheet's bookmark changes ("BOOKMARK_ADDED" / "BOOKMARK_REMOVED").
 * The profile's content, which the shrunk build's merged observers (BookmarkOrNavigateObserver,
 * ResponseObserver2's kind 17) fill, is the people part's to add.
 */
class PeopleProfileBottomSheet(
    val profileId: String,
    val type: String,
    val position: Int,
    val onToggleListener: OnToggleListener
) : HiltBottomSheetBaseB() {

    /** Hears a bookmark toggled on the person at [id]. */
    fun interface OnToggleListener {
        fun onToggle(id: Int, isChecked: Boolean)
    }

    /** The activity the sheet's content opens a booth's profile on (MultiClickListener, kind 0). */
    val activityToPass get() = requireActivity()

    /** The opening screen's callback for the sheet's bookmark changes. */
    var optionsItemClickListener: ResultCallback? = null

    companion object {
        @JvmField
        val TAG: String = PeopleProfileBottomSheet::class.java.simpleName
    }
}
