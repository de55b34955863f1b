/*
 * Handles a choice from a gender picker and writes it into the profile field, as one value in
 * single-choice mode or as the list of all selected genders otherwise. Choosing the OTHER option
 * shows or toggles the free-text box, and every call hides the error view.
 */
package com.torritra.ui.activity.onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

class GenderSelectionHandler(
    private val isSingleChoice: Boolean,
    private val activity: OnBoardingActivity,
    private val otherText: EditText,
    private val profileField: UserProfileFieldsItem?,
    private val errorView: TextView,
    private val genders: ArrayList<Gender>
) : (String?) -> Unit {
    override fun invoke(selection: String?) {
        if (isSingleChoice) {
            if (selection == activity.getString(R.string.OTHER)) {
                otherText.visibility = View.VISIBLE
                // The value is left empty here; in single-choice mode the text watcher on the
                // other box fills it as the user types.
                profileField?.fieldValue = ""
            } else {
                profileField?.fieldValue = selection
                otherText.visibility = View.GONE
            }
            errorView.visibility = View.GONE
        } else { //Multi choice
            // In multi-choice mode tapping OTHER toggles the box, so a second tap hides it again.
            if (selection == activity.getString(R.string.OTHER)) otherText.visibility =
                if (otherText.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // The "other" option is stored as null
            val values = ArrayList<String?>()
            genders.forEach {
                if (it.isSelected) {
                    // OTHER is stored as a null entry and a missing name as an empty string, so
                    // selected [A, OTHER] gives [A, null].
                    if (it.name == activity.getString(R.string.OTHER)) values.add(null) else values.add(
                        it.name ?: ""
                    )
                }
            }
            profileField?.fieldValueArray = values
            errorView.visibility = View.GONE
        }
    }
}
