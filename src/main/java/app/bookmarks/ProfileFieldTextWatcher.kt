/*
 * Keeps a profile field's stored value in step with its text box. After each edit, it writes the
 * text into the field item and hides that field's error view.
 */
package app.bookmarks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher(private val item: UserProfileFieldsItem) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Hiding the error on every edit clears a validation message as soon as the user starts
        // correcting the field.
        item.fieldValue = s.toString()
        item.errorView?.visibility = View.GONE
    }
}
