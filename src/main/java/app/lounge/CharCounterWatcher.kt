/*
 * Shows how many characters an EditText has left out of 30 by rewriting the TextView after every
 * change. For example, 12 typed characters show 18.
 */
package app.lounge

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class CharCounterWatcher(
    private val editText: EditText,
    private val textView: TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val remaining = 30 - editText.length()
        textView.text = remaining.toString()
    }

    override fun afterTextChanged(s: Editable) {}
}
