/*
 * Refreshes WeldeTecCustomCtaFragment's tvHeading on each change to inputFirstName with 20 minus
 * the field's length; for example, a 5-character entry shows the formatted value 15.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

internal class TitleCounterWatcher(private val fragment: WeldeTecCustomCtaFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val remainingCount: Int = 20 - fragment.binding.inputFirstName.length()
        fragment.binding.tvHeading.text = AppUtils.formatCharCount(remainingCount)
    }
    override fun afterTextChanged(s: Editable) {}
}
