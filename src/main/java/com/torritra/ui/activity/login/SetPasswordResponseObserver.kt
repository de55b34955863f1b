package com.torritra.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.main.MainActivity

/**
 * The reply to [SetPasswordActivity]'s users/set-password: a password change returns its result,
 * any other caller stores the token and opens the main screen; an error reply is shown. (Case 3
 * of the merged app.blockedusers.ResponseObserver.)
 */
class SetPasswordResponseObserver(private val activity: SetPasswordActivity) : Observer<CommonResponse<LoginResponse?>> {

    override fun onChanged(value: CommonResponse<LoginResponse?>) {
        val response = value
        var data: LoginResponse? = null

        if (response.error == null) {
            // A password change only returns a result. Any other caller treats the
            // response as a login: the token is stored and MainActivity is started.
            if (activity.cameFrom == "ChangePasswordActivity") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                // A success without LoginResponse data throws on the `!!` before anything
                // is stored.
                data = response.success?.data as LoginResponse?
                SecurePrefs.getInstance(activity)!!.putString("AccessToken", data!!.accessToken)
                SecurePrefs.getInstance(activity)!!.putBoolean("IsLoggedIn", true)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
                activity.finish()
            }
        } else {
            AppUtils.showToast(
                activity,
                response.error?.message!!,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
        // Runs on both success and error, so the loading state is always cleared after a
        // response.
        activity.setVerifyLoading(false)
    }
}
