/*
 * Writes the characters left out of 50 in editTextFirst into textFirst on each change; for
 * example, 20 typed shows 30, and more than 50 would show a negative count.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class Limit50TextCounter(private val owner: AddProductImageFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val i = 50 - owner.binding.editTextFirst.length()
        owner.binding.textFirst.text = AppUtils.formatCount(i)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
