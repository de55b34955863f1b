package com.torritra.ui.activity.forgotpassword

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse

/**
 * The reply to [ChangePasswordActivity]'s users/set-password: a success closes the screen, an
 * error reply is shown; the button leaves its loading state either way. (Case 5 of the merged
 * app.response.ResponseObserver2.)
 */
class ChangePasswordResponseObserver(private val activity: ChangePasswordActivity) : Observer<CommonResponse<LoginResponse?>> {

    override fun onChanged(value: CommonResponse<LoginResponse?>) {
        val response = value
        if (response.error == null)
            activity.finish()
        else
            AppUtils.showSnackbar(activity, response.error?.message ?: "", activity.window.decorView as ViewGroup, 3000)
        // This runs after both success and failure, so the button state is restored even
        // when the activity is already finishing.
        activity.setButtonLoading(activity.binding.submitButton, false)
    }
}
