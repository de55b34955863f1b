/*
 * Text watcher for an onboarding profile field. After each edit it stores the text on the item,
 * and for default items whose name mentions a social network or website it also copies the text
 * into the matching link on the activity's profileSettingResponse. The error view is hidden on
 * every edit.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class FieldTextWatcher(
    val item: UserProfileFieldsItem?,
    val activity: OnBoardingActivity,
    val errorView: TextView
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        // Kotlin's toString on a null Editable yields the string "null", which would be stored as
        // is.
        item?.fieldValue = p0.toString()

        val input = p0.toString()
        item?.let {
            // Only items whose isDefault is exactly "YES" feed profileSettingResponse; other
            // fields keep their value on the item alone.
            if (it.isDefault == "YES") {
                // These are independent ifs on the lowercased name, so a name such as "facebook
                // website" updates both facebookUrl and website.
                if (it.fieldName?.lowercase()?.contains("facebook") == true) {
                    activity.profileSettingResponse?.facebookUrl = input
                }
                if (it.fieldName?.lowercase()?.contains("linkedin") == true) {
                    activity.profileSettingResponse?.linkdinUrl = input
                }
                if (it.fieldName?.lowercase()?.contains("twitter") == true) {
                    activity.profileSettingResponse?.twitterUrl = input
                }
                if (it.fieldName?.lowercase()?.contains("instagram") == true) {
                    activity.profileSettingResponse?.instagramLink = input
                }
                if (it.fieldName?.lowercase()?.contains("website") == true) {
                    activity.profileSettingResponse?.website = input
                }
            }
        }

        errorView.visibility = View.GONE
    }
}
