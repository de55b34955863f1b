/*
 * Copies the free-text box into the profile field after each edit, then hides the error view. In
 * single-choice mode the text becomes the field value; otherwise the selected gender names are
 * rebuilt and the text takes the last one's place.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher(
    private val isSingleChoice: Boolean,
    private val profileField: UserProfileFieldsItem?,
    private val genders: ArrayList<Gender>,
    private val errorView: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isSingleChoice) profileField?.fieldValue = s.toString() else {
            val values = ArrayList<String>()
            genders.forEach { if (it.isSelected) values.add(it.name ?: "") }
            // The typed text replaces the last selected entry
            if (values.size > 0) values[values.size - 1] = s.toString()
            profileField?.fieldValueArray = values
        }
        errorView.visibility = View.GONE
    }
}
