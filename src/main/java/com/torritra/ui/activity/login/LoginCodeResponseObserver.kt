package com.torritra.ui.activity.login

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.login.LoginSuccessCallback
import app.sheets.SingleDeviceAlertSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse

/**
 * The reply to the code entered on [LoginWithCodeActivity] (users/otp/validate): a login opens
 * the single-device alert when that setting is on and the account is signed in elsewhere, else
 * it goes on as a login; an error reply is shown. (Case 7 of the merged app.response.ResponseObserver2.)
 */
class LoginCodeResponseObserver(private val activity: LoginWithCodeActivity) : Observer<CommonResponse<LoginResponse?>> {

    override fun onChanged(value: CommonResponse<LoginResponse?>) {
        val response = value
        if (response.error == null) {
            val loginResponse = response.success?.data as LoginResponse
            // The preferences store is created lazily. Its file name is "TORRITRA_APP_"
            // followed by the app_name string, "_" and Store.eventType, so different event
            // types keep separate stores.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.prefs = activity.getSharedPreferences(
                    "TORRITRA_APP_" + activity.getString(
                        com.torritra.dartmouthfest.R.string.app_name
                    ) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }
            val isSingleDevice = SecurePrefs.instance?.getBoolean(
                "IS_SINGLE_DEVICE_LOGIN_ENABLED", false
            ) ?: false

            // The alert sheet is shown only when the single-device setting is on and the
            // server reports another active device. In every other case login completes
            // right away.
            if (isSingleDevice && loginResponse.multipleDeviceLoggedIn == true) {
                val accessToken = loginResponse.accessToken
                val sheet = SingleDeviceAlertSheet().apply {
                    this.token = accessToken ?: ""
                }

                activity.supportFragmentManager.let {
                    sheet.show(it, SingleDeviceAlertSheet.TAG)
                }

                // The callback is attached after show(). This works only because the sheet
                // reads it later, when the user acts, and not during show.
                sheet.sessionHelper = LoginSuccessCallback(activity, loginResponse)
            } else {
                activity.onLoginSuccess(loginResponse)
            }

        } else {
            AppUtils.showSnackbar(
                activity,
                response.error?.message!!,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
        activity.setVerifyLoading(false)
    }
}
