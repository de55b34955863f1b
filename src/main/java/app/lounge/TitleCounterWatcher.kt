/*
 * Shows how many of 30 characters remain for the poll fragment's loungeCompanyTxt, formatted by
 * AppUtils.formatRemainingChars and written to pollEndDateTxt; 35 characters give -5.
 */
package app.lounge

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class TitleCounterWatcher(private val pollFragment: PollFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val constVal = 30
        var counterTitle =  constVal - pollFragment.getBinding().loungeCompanyTxt.length()
        val counterTxt = AppUtils.formatRemainingChars(counterTitle)
        pollFragment.getBinding().pollEndDateTxt.setText(counterTxt)

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
