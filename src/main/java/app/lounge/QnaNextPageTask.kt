package app.lounge

/**
 * The Q&A tab's next page, run after the scroll reached the end: sessions fetch their questions,
 * rooms and booths refresh theirs. (The shrunk build had merged this into [FragmentDeferredTask]
 * as its default kind.)
 */
class QnaNextPageTask(private val fragment: QnaFragment) : Runnable {
    override fun run() {
        if (fragment.sourceScreen == "SessionDetailActivity") {
            fragment.fetchQuestions()
        } else {
            fragment.refreshQuestions()
        }
    }
}
