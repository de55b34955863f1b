/*
 * On each text change, writes 150 minus the phoneEdit length, formatted, into emailLabel; for
 * example, 30 characters typed leaves 120 shown.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class Limit150TextCounter(private val owner: ExhibitorInformationFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val i = 150 - owner.binding.phoneEdit.length()
        owner.binding.emailLabel.text = AppUtils.formatCount(i)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
