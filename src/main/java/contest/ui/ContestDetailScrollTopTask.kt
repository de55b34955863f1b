package contest.ui

import android.view.View

/**
 * After a comment was added on a contest entry's detail, scrolls its page up (View.FOCUS_UP),
 * once the new row has been laid out. Split out of the merged DeferredAction (app/sheets), kind
 * 12.
 */
class ContestDetailScrollTopTask(private val contestDetailFragment: ContestDetailFragment) : Runnable {

    override fun run() {
        // A binding already torn down makes this a no-op.
        contestDetailFragment.binding?.nestedScroll?.fullScroll(View.FOCUS_UP)
    }
}
