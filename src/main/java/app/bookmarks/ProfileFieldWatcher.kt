/*
 * Keeps a social-link profile field in step with its text input. Every edit is stored as the
 * field's value and hides the field's status line. For default fields, the text is also copied
 * onto the matching link of the owner's loaded profile.
 */
package app.bookmarks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.util.Locale

class ProfileFieldWatcher(
    private val item: UserProfileFieldsItem?,
    private val owner: SocialLinksFragment,
    private val statusView: TextView
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun afterTextChanged(editable: Editable?) {
        item?.fieldValue = editable.toString()
        val current = editable.toString()
        val owner = owner

        // Only default fields reach the profile. The match is a case-insensitive substring test on
        // the field name, so a name holding both "website" and "facebook" updates both links, and
        // a name with neither keyword updates nothing.
        if (item?.isDefault == "YES") {
            val name = item.fieldName
            if (name != null && name.lowercase(Locale.ROOT).contains("facebook")) {
                owner.profileResponse?.facebookUrl = current
            }
            val name2 = item.fieldName
            if (name2 != null && name2.lowercase(Locale.ROOT).contains("linkedin")) {
                owner.profileResponse?.linkdinUrl = current
            }
            val name3 = item.fieldName
            if (name3 != null && name3.lowercase(Locale.ROOT).contains("twitter")) {
                owner.profileResponse?.twitterUrl = current
            }
            val name4 = item.fieldName
            if (name4 != null && name4.lowercase(Locale.ROOT).contains("instagram")) {
                owner.profileResponse?.instagramLink = current
            }
            val name5 = item.fieldName
            if (name5 != null && name5.lowercase(Locale.ROOT).contains("website")) {
                owner.profileResponse?.website = current
            }
        }
        // Hidden on any edit, whether or not the field is default.
        statusView.visibility = View.GONE
    }
}
