/*
 * Forwards each index it receives to the UI thread, where a ProgressRunnable built with the
 * activity and that index runs.
 */
package onboarding

import app.callback.IndexCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import progress.ProgressRunnable

class ProgressUpdateCallback(val activity: OnBoardingActivity) : IndexCallback {
    override fun onIndex(index: Int) {
        activity.runOnUiThread(ProgressRunnable(activity, index))
    }
}
