package app.lounge

import android.view.View

/**
 * The Q&A tab's cancel button: clears and closes the question box. (The shrunk build had merged
 * this into [ClickHandler2] as its kind 1.)
 */
class QnaInputCancelListener(private val fragment: QnaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.clearInput()
    }
}
