/*
 * Writes the number of characters left out of 5000 in emailEdit into lastNameLabel after each
 * change; for example, 1200 typed shows 3800, formatted by AppUtils.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

class Limit5000TextCounter(private val owner: ExhibitorInformationFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val i = 5000 - owner.binding.emailEdit.length()
        owner.binding.lastNameLabel.text = AppUtils.formatCount(i)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
