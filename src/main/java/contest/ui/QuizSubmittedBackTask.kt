package contest.ui

/**
 * After a quiz's answers were submitted, leaves the contest screen (a back press), if the fragment
 * is still added. Split out of the merged ViewTask (app/lounge), kind 5.
 */
class QuizSubmittedBackTask(private val contestListFragment: ContestListFragment) : Runnable {

    override fun run() {
        // Without the isAdded check, requireActivity throws once the fragment has been detached
        // before this task runs.
        if (contestListFragment.isAdded) {
            contestListFragment.requireActivity().onBackPressed()
        }
    }
}
