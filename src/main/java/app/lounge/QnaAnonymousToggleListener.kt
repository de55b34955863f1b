package app.lounge

import android.view.View

/**
 * The Q&A tab's "ask anonymously" row: flips its check box, as a tap on the box would. (The
 * shrunk build had merged this into [ActionClickListener] as its action 1.)
 */
class QnaAnonymousToggleListener(private val fragment: QnaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Setting isChecked fires the check box's change listener, just as a user tap would.
        fragment.binding.followPreference.isChecked = !fragment.binding.followPreference.isChecked
    }
}
