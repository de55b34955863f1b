package app.lounge

import android.view.View

/**
 * The Q&A tab's "ask" label: opens the question box (its actions shown, the label hidden, the
 * field focused and enabled). (The shrunk build had merged this into [QuestionSubmitListener] as
 * its mode 0.)
 */
class QnaAskOpenListener(private val fragment: QnaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.whiteTriaryTertiaryBg.visibility = View.VISIBLE
        fragment.binding.txtSubtitle.visibility = View.GONE
        fragment.binding.groupNameTxt.requestFocus()
        fragment.binding.groupNameTxt.isEnabled = true
        // INVISIBLE rather than GONE keeps the row's space in the layout when anonymous posting is
        // off.
        if (fragment.showIcon) {
            fragment.binding.rsvpActionTxtView.visibility = View.VISIBLE
        } else {
            fragment.binding.rsvpActionTxtView.visibility = View.INVISIBLE
        }
    }
}
