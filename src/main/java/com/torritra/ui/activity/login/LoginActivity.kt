package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.login.LoginBaseActivity
import app.login.saveLoginResponse
import app.sheets.SingleDeviceAlertSheet
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.viewmodels.user.UserViewModel

/**
 * Log in with e-mail and password (layout layout_login): the e-mail is checked first
 * (users/check-email); an account with a password then asks for it (users/login), one without
 * goes to the log-in with a mailed code, an unknown address to sign-up. A login stores the token
 * and the user for the chosen event (extra "event") and opens the main screen, or first the
 * single-device alert when the account is signed in elsewhere. Extra "IS_FROM_LOGOUT": reached by
 * logging out.
 *
 * The binding's base names the views by slot: searchEdit edtEmail, keywordEdit edtPassword,
 * linLayoutFour linPassword, progressButton txtContinue, titleText txtEmailErr, valueText
 * txtPasswordErr, subtitleText txtForgotPassword, hintText txtLoginWithCode.
 */
class LoginActivity : LoginBaseActivity("LoginActivity"), View.OnClickListener {

    val userViewModel by viewModels<UserViewModel>()
    var event: EventListItem? = null
    var isFromLogout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.layout_login)

        event = intent.getParcelableExtra("event")
        isFromLogout = intent.getBooleanExtra("IS_FROM_LOGOUT", false)

        // The password row shows once the e-mail is known to have a password.
        binding.linLayoutFour.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.valueText.visibility = View.GONE
        binding.progressButton.setText(getString(R.string.CONTINUE))
        binding.includedHeader.subtitleView.text = event?.name
        binding.includedHeader.titleView.text = getString(R.string.SIGNIN_FOR_EVENT)

        binding.progressButton.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)

        userViewModel.checkEmailResponse.observe(this) { onEmailChecked(it) }
        userViewModel.loginResponse.observe(this) { onLogin(it) }
        userViewModel.error.observe(this) { showError(it.message ?: getString(R.string.SOMETHING_WENT_WRONG)) }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.progressButton -> {
                val userRequest = UserRequest()
                userRequest.email = binding.searchEdit.text.toString().trim()
                if (binding.linLayoutFour.visibility == View.VISIBLE) {
                    userRequest.password = binding.keywordEdit.text.toString()
                    userViewModel.loginUser(Request(Payload(userRequest)))
                } else {
                    userViewModel.checkEmail(Request(Payload(userRequest)))
                }
            }
            binding.subtitleText -> openWithEmail("com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity")
            binding.hintText -> openWithEmail("com.torritra.ui.activity.login.LoginWithCodeActivity")
        }
    }

    /**
     * PASSWORD shows the password row, OTP opens the log-in with a mailed code, SIGNUP the sign-up.
     */
    fun onEmailChecked(response: CommonResponse<LoginResponse?>) {
        val data = response.success?.data
        if (response.error != null || data == null) {
            showError(response.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG))
            return
        }
        binding.titleText.visibility = View.GONE
        when {
            data.isRegister != true -> openWithEmail("com.torritra.ui.activity.signup.SignUpActivity")
            data.isPassword == true -> binding.linLayoutFour.visibility = View.VISIBLE
            else -> openWithEmail("com.torritra.ui.activity.login.LoginWithCodeActivity")
        }
    }

    fun onLogin(response: CommonResponse<LoginResponse?>) {
        val data = response.success?.data
        if (response.error != null || data?.accessToken == null) {
            binding.valueText.text = response.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG)
            binding.valueText.visibility = View.VISIBLE
            return
        }
        saveLogin(data)
        if (data.multupleDeviceLoggedIn == "YES") {
            val sheet = SingleDeviceAlertSheet()
            sheet.token = data.accessToken ?: ""
            sheet.show(supportFragmentManager, SingleDeviceAlertSheet.TAG)
        } else {
            startActivity(Intent().setClassName(applicationContext, "com.torritra.ui.activity.main.MainActivity"))
            finish()
        }
    }

    /**
     * Stores the token and the user as the sign-up does, and the user under the chosen event in
     * "MultiEventLoggedInUsersData", which the event list reads.
     */
    fun saveLogin(response: LoginResponse) {
        AppUtils.saveLoginResponse(this, response, event)
    }

    private fun openWithEmail(className: String) {
        val intent = Intent().setClassName(applicationContext, className)
        intent.putExtra("EmailData", binding.searchEdit.text.toString().trim())
        intent.putExtra("event", event)
        startActivity(intent)
    }

    private fun showError(message: String) {
        binding.titleText.text = message
        binding.titleText.visibility = View.VISIBLE
    }

    companion object {
        const val NONE = 0
    }
}
