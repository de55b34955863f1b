package app.bookmarks

import app.callback.IndexCallback
import app.sheets.NoOpRunnable

/**
 * Runs [NoOpRunnable] on the UI thread of the fragment's activity when notified.
 */
class FragmentCallbackListener(val fragment: PersonalInfoFragment) : IndexCallback {
    /**
     * The index is ignored; every call posts the same runnable.
     */
    override fun onIndex(index: Int) {
        fragment.activity?.runOnUiThread(NoOpRunnable())
    }
}
