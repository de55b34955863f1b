/*
 * Shows how many of 1000 characters remain in the owner's inputEmail field, writing the count to
 * tvNote on each change; for example, 250 typed shows 750.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class Limit1000TextCounter(private val owner: WeldeTecCustomCtaFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val i = 1000 - owner.binding.inputEmail.length()
        owner.binding.tvNote.text = AppUtils.formatCount(i)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
