/*
 * Refreshes AddVideoFragment's caption counter on each text change with 150 minus the caption's
 * current length; for example, 40 typed characters shows the formatted value 110.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

internal class CaptionCounterWatcher(private val fragment: AddVideoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val remainingCount: Int = 150 - fragment.binding.changedPassEd.length()
        fragment.binding.textView4.text = AppUtils.formatCharCount(remainingCount)
    }
    override fun afterTextChanged(s: Editable) {}
}
