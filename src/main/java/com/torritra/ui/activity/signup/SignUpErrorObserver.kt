package com.torritra.ui.activity.signup

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.error.Error

/**
 * A failed users/signup call of [SignUpActivity] (the view model's error): the error is shown and
 * the button released. (The merged app.response.ResponseObserver's sign-up case, whose class is
 * missing; written from its caller as the other screens' error observers are.)
 */
class SignUpErrorObserver(private val activity: SignUpActivity) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (value != null) {
            val errMsg = activity.getString(R.string.ERROR_CODE) + value.code + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG)
            AppUtils.showToastWithGravity(activity, errMsg, activity.window.decorView as ViewGroup, 3000)
        }
        activity.setButtonLoading(false)
    }
}
