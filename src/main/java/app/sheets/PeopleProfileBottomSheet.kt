package app.sheets

/**
 * A speaker's profile sheet, which the people section opens for a speaker named by the view-all
 * screen (PeopleFragment). Not in the tree; written from that caller: its base
 * HiltBottomSheetBaseB (injected through ProfileEntryPoint), the speaker's id, a type, a position
 * and the bookmark callback, and its TAG. The profile's content, which the shrunk build's merged
 * observers (BookmarkOrNavigateObserver, ResponseObserver2's kind 17) fill, is the people part's
 * to add.
 */
class PeopleProfileBottomSheet(
    val profileId: String,
    val type: String,
    val position: Int,
    val onBookmarkChanged: (String, Boolean) -> Unit
) : HiltBottomSheetBaseB() {

    companion object {
        @JvmField
        val TAG: String = PeopleProfileBottomSheet::class.java.simpleName
    }
}
