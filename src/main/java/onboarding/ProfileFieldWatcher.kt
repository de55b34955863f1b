/*
 * Text watcher for core onboarding profile fields. Each edit is stored on the item, the error view
 * is hidden, and the text is mirrored into profileSettingResponse by matching the lowercased field
 * name against first name, last name, designation or organisation. Non-custom items with
 * defaultFieldId "6" also update about.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileFieldWatcher(
    val item: UserProfileFieldsItem?,
    val errorView: TextView,
    val activity: OnBoardingActivity,
    val isCustom: Boolean
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        item?.fieldValue = p0.toString()
        errorView.visibility = View.GONE

        // A when branch stops at its first match, so a name containing both "first name" and "last
        // name" sets only firstName.
        when {
            item?.fieldName?.lowercase()?.contains("first name") == true -> activity.profileSettingResponse?.firstName = p0.toString()
            item?.fieldName?.lowercase()?.contains("last name") == true -> activity.profileSettingResponse?.lastName = p0.toString()
            item?.fieldName?.lowercase()?.contains("designation") == true -> activity.profileSettingResponse?.designation = p0.toString()
            item?.fieldName?.lowercase()?.contains("organisation") == true -> activity.profileSettingResponse?.organisationName = p0.toString()
        }
        // The about check runs separately from the name match, so one edit can set both a name
        // field and about.
        if (!isCustom) {
            if (item?.defaultFieldId == "6") {
                activity.profileSettingResponse?.about = p0.toString()
            }
        }
    }
}
