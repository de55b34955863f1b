package app.util2

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the onboarding phone field, made with its minimum and maximum length: an edit
 * whose result would be longer than the maximum is refused.
 */
class MinMaxInputFilter(private val min: String, private val max: String) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val length = dest.length - (dend - dstart) + (end - start)
        return if (length <= max.toInt()) null else ""
    }
}
