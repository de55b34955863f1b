/*
 * Hides a profile field's error view as soon as its text changes, leaving the before and after
 * callbacks empty.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class ErrorClearingTextWatcher(
    private val profileField: UserProfileFieldsItem?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Does nothing when the field or its error view is null.
        profileField?.errorView?.visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
