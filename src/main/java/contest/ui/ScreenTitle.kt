package contest.ui

import android.os.Handler
import android.os.Looper
import app.lounge.EventIdFragment

/**
 * Shows [title] in the toolbar of the activity hosting this fragment, once the fragment's view is
 * in place (the toolbar's look depends on the fragment on top).
 */
fun EventIdFragment.setScreenTitle(title: String) {
    Handler(Looper.getMainLooper()).post(ContestToolbarTitleTask(this, title))
}
