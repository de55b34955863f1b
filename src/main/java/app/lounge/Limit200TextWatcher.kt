/*
 * Keeps a remaining-characters counter on the poll fragment. On each text change it subtracts
 * inviteEmailTxt's length from 200 and shows the result in txtDesignation.
 */
package app.lounge

import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

internal class Limit200TextWatcher(
    private val host: PollFragment
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        // For example, 185 characters gives 15, and more than 200 gives a negative count.
        val remaining = 200 - host.getBinding().inviteEmailTxt.length()
        host.getBinding().txtDesignation
            .setText(AppUtils.formatCount(remaining))
    }

    override fun afterTextChanged(editable: Editable) {}
}
