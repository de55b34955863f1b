/*
 * On each index callback, posts a NoOpRunnable to the fragment activity's UI thread, doing nothing
 * when the fragment has no activity.
 */
package app.sheets

import app.callback.IndexCallback

class UiThreadCallback(
    val fragment: EditCoverImageSheet
) : IndexCallback {
    override fun onIndex(index: Int) {
        fragment.activity?.runOnUiThread(NoOpRunnable())
    }
}
