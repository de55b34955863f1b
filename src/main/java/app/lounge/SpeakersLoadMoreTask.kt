package app.lounge

/**
 * Loads the speakers tab's next page once its bottom loader shows (case 6 of the merged
 * app.sheets.DeferredAction, which ScrollLoadListener posts 500 ms after the list's bottom).
 */
class SpeakersLoadMoreTask(private val fragment: PeopleListFragment) : Runnable {
    override fun run() {
        fragment.loadSpeakers()
    }
}
