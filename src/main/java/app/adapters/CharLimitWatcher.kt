/*
 * Keeps a question row's remaining-character label and the dimming of its extra layout in step
 * with the typed text, recomputing both on every change.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class CharLimitWatcher(val owner: QnaAdapter.QnaViewHolder) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?, start: Int, before: Int, count: Int
    ) {

    }

    override fun onTextChanged(
        charSequence: CharSequence?, start: Int, before: Int, count: Int
    ) {
        // Length comes from the holder's search field, not the callback's text, and a missing
        // binding counts as 0; with 120 characters typed, 300 - 120 = 180 is shown.
        val length = owner.binding?.searchEditText?.length() ?: 0
        val charsLeft = 300 - length
        owner.binding?.nameText?.text = AppUtils.formatCharsLeft(charsLeft)

        if (length > 0) {
            owner.binding?.extraLayout?.alpha = 1F
        } else {
            owner.binding?.extraLayout?.alpha = 0.5F
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
