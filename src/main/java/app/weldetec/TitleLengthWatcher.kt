/*
 * On each edit, shows 1000 minus editTextThird's length, formatted by AppUtils, in textSecond. The
 * before and after callbacks do nothing.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher

import app.util2.AppUtils

class TitleLengthWatcher(
    private val host: AddProductImageFragment
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing clamps the result, so 1005 characters gives -5.
        val remainingTitleLength =
            1000 - host.binding.editTextThird.length()
        host.binding.textSecond.setText(
            AppUtils.formatCount(remainingTitleLength)
        )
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
