package app.bookmarks

/**
 * Posted a second after [BookmarksDelegateFragment] opens a profile sheet: lets another profile be
 * opened. (The shrunk build had merged this task into app.lounge.ViewTask as its kind 8 and
 * app.sheets.DeferredAction as its kind 16, which do the same.)
 */
class BookmarkOptionsResetTask(private val fragment: BookmarksDelegateFragment) : Runnable {

    override fun run() {
        fragment.canShowOptions = true
    }
}
