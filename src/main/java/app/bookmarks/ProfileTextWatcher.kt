/*
 * Copies every edit of a profile form field into its field item and hides that field's error view.
 * For built-in fields it also copies the text into the owning fragment's profile response, so the
 * response matches the form as the user types.
 */
package app.bookmarks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.util.Locale

class ProfileTextWatcher(
    private val item: UserProfileFieldsItem?,
    private val textView: TextView,
    private val owner: PersonalInfoFragment,
    private val aboutDisabled: Boolean

): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        item?.fieldValue = s.toString()

        textView.visibility = View.GONE


        // Names are lowercased with the root locale, so matching does not depend on the device
        // language; a null item or name matches none of the branches.
        if (item?.fieldName?.lowercase(Locale.ROOT).equals("first name")) {
            owner.profileResponse?.firstName = s.toString()
        }

        else if (item?.fieldName?.lowercase(Locale.ROOT).equals("last name")) {
            owner.profileResponse?.lastName= s.toString()
        }

        else if (item?.fieldName?.lowercase(Locale.ROOT).equals("designation")) {
            owner.profileResponse?.designation = s.toString()
        }

        else if (item?.fieldName?.lowercase(Locale.ROOT).equals("organisation")) {
            owner.profileResponse?.organisationName = s.toString()
        }

        // default field "6" holds the about text
        if (!aboutDisabled && item?.defaultFieldId == "6") {
            // This check sits outside the name chain, so it runs even when a name already matched;
            // aboutDisabled blocks only this copy.
            owner.profileResponse?.about = s.toString()
        }
    }

}
