/*
 * Watches a text field and, after each edit, updates the meeting sheet's submit button styling and
 * a countdown of characters left out of 300.
 */
package app.sheets

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class CharacterCountWatcher(private val fragment: ScheduleMeetingSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty text styles the button with false; non-empty text restyles it with true only while
        // the button reports not enabled.
        if (s?.length == 0) {
            AppUtils.styleProgressButton(fragment.requireContext(), fragment.layoutBottomSheetBinding.submitButton, false)
        } else if(!fragment.layoutBottomSheetBinding.submitButton.isEnabled) {
            AppUtils.styleProgressButton(fragment.requireContext(), fragment.layoutBottomSheetBinding.submitButton, true)
        }

        // For example, 120 typed characters shows 180; beyond 300 the count goes negative.
        val remainingChars = 300 - s!!.length
        fragment.layoutBottomSheetBinding.subtitleText.text = remainingChars.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
