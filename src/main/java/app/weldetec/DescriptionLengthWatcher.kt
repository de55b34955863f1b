/*
 * On each edit, shows 150 minus editTextFourth's length, formatted by AppUtils, in textThird. The
 * before and after callbacks do nothing.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher

import app.util2.AppUtils

class DescriptionLengthWatcher(
    private val host: AddProductImageFragment
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing clamps the result, so 160 characters gives -10.
        val remaingDesriptionLength =
            150 - host.binding.editTextFourth.length()
        host.binding.textThird.text =
            AppUtils.formatCount(remaingDesriptionLength)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }
}
