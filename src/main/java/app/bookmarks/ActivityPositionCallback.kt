/*
 * Runs a ShowIndexRunnable on the UI thread for each index, skipped when activity is null.
 */
package app.bookmarks

import app.callback.IndexCallback
import app.util3.ShowIndexRunnable

class ActivityPositionCallback(private val fragment: PersonalInfoFragment) : IndexCallback {

    override fun onIndex(index: Int) {
        fragment.activity?.runOnUiThread(ShowIndexRunnable(fragment, index))
    }
}
