package app.bookmarks

/**
 * Posted a second after [BookmarksBoothTabFragment] opens a booth's profile: lets another profile
 * be opened. (The shrunk build had merged this task into app.sheets.DeferredAction as its kind 15.)
 */
class BoothOptionsResetTask(private val fragment: BookmarksBoothTabFragment) : Runnable {

    override fun run() {
        fragment.shouldShowOptions = true
    }
}
