/*
 * Updates a remaining-characters counter as text changes: 30 minus the length of the poll
 * fragment's inviteUrlTxt, formatted by AppUtils.formatRemainingChars and written to
 * pollEndTimeTxt. For example, 12 characters leave 18.
 */
package app.lounge

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class DescriptionCounterWatcher(private val pollFragment: PollFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val constVal = 30
        var counterDescTitle =  constVal - pollFragment.getBinding().inviteUrlTxt.length()

        val counterTxt = AppUtils.formatRemainingChars(counterDescTitle)
        pollFragment.getBinding().pollEndTimeTxt.setText(counterTxt)

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
