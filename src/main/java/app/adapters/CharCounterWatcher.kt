/*
 * Updates a counter view with the characters left under a fixed 30-character limit each time the
 * watched EditText changes. Only onTextChanged does any work.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util2.AppUtils

class CharCounterWatcher(
    private val editText: EditText,
    private val counterView: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 30
        // Reads the length from editText, not s. Text longer than the limit gives a negative
        // count, e.g. 33 characters gives -3.
        val remaining = maxLength - editText.length()

        counterView.text = AppUtils.formatCharCount(remaining)
    }

    override fun afterTextChanged(s: Editable?) {
        // No action needed
    }
}
