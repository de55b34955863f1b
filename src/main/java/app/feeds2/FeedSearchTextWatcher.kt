/*
 * Debounces search typing: each text change cancels the fragment's pending scrollRunnable, and
 * after the edit the time is recorded and the runnable is posted again refreshDelayMs later, so it
 * runs only once typing pauses.
 */
package app.feeds2

import android.text.Editable
import android.text.TextWatcher

class FeedSearchTextWatcher(val feedsFragment: FeedsFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        feedsFragment.handler.removeCallbacks(feedsFragment.scrollRunnable)
    }

    override fun afterTextChanged(editable: Editable?) {
        feedsFragment.lastRequestTime = System.currentTimeMillis()
        feedsFragment.handler.postDelayed(
            feedsFragment.scrollRunnable,
            feedsFragment.refreshDelayMs
        )
    }
}
