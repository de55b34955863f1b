/*
 * Lets the user change a password. Three fields hold the old, new and confirmation passwords, and
 * they are validated in a fixed order. A valid submit wraps them in a UserRequest and sends it
 * through UserViewModel.updateUserSettings, while focus changes recolour the field cards and rerun
 * validation. A link in the description opens a confirmation sheet that starts
 * LoginWithCodeActivity for a result, and a RESULT_OK reply for request code 101 closes this
 * screen. The binding must be inflated in onCreate before any listener or field is touched.
 */
package com.torritra.ui.activity.forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelLazy
import app.callback.LoadingCallback
import app.callback.TextCallback
import app.ui.inject.DrawableTouchListener
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.viewmodels.user.UserViewModel
import app.databinding.FormToolbarBinding
import app.dialog.YesNoBottomSheet
import forgotpassword.BasePasswordActivity
import forgotpassword.PasswordToggleListener
import app.response.ResponseObserver2
import theme.ThemeColors
import app.util2.AppUtils

/**
 * Registers itself as the focus listener for all three password fields and as the click listener
 * for the submit button.
 */
class ChangePasswordActivity : BasePasswordActivity<FormToolbarBinding>("ChangePasswordActivity"), View.OnFocusChangeListener, View.OnClickListener {

    @JvmField
    var touchState: Int = 0
    /**
     * Built lazily from this activity's own store, factory and creation extras, so the first
     * .value access creates the UserViewModel and later accesses, including after a configuration
     * change, reuse it.
     */
    val viewModelDelegate: Lazy<UserViewModel> = ViewModelLazy(UserViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    /**
     * Ties the LoginWithCodeActivity launch to the check in onActivityResult.
     */
    val loginRequestCode = 101


    /**
     * Does nothing for a null button; otherwise disables it while loading and restyles it, passing
     * false to styleProgressButton while loading and true otherwise.
     */
    fun setButtonLoading(btn: ProgressButton?, loading: Boolean) {
        btn?.apply {
            isEnabled = !loading
            setLoading(loading)

            if (loading) AppUtils.styleProgressButton(
                this@ChangePasswordActivity,
                this,
                false
            ) else AppUtils.styleProgressButton(
                this@ChangePasswordActivity,
                this,
                true
            )
        }
    }

    // Validation for inputs on this activity:
    fun validateInputs(showError: Boolean): Boolean {
        // All three labels are hidden first so that at most one error is visible after the checks
        // below.
        binding.errorLabel.visibility = View.GONE
        binding.statusLabel.visibility = View.GONE
        binding.titleLabel.visibility = View.GONE

        // The checks run in this order and the first failure wins: old empty, new empty, new equal
        // to old, confirm empty, confirm different from new. Emptiness trims every character up to
        // the space code, so a field of only spaces counts as empty. A failing check always sets
        // its label text but makes the label visible only when showError is true.
        if(binding.phoneEdit.text.toString().trim { it <= ' ' }.equals("",true)){
            val message: String = resources.getString(R.string.ENTER_OLD_PASSWORD_MSG)
            if (showError) binding.titleLabel.visibility = View.VISIBLE
            binding.titleLabel.text = message
        }else if(binding.emailEdit.text.toString().trim { it <= ' ' }.equals("",true)){
            val message: String = resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
            if (showError) binding.statusLabel.visibility = View.VISIBLE
            binding.statusLabel.text = message
        }else if(binding.emailEdit.text.toString() == binding.phoneEdit.text.toString()){
            val message: String = resources.getString(R.string.NEW_PASSWORD_MATCH_MSG)
            if (showError) binding.statusLabel.visibility = View.VISIBLE
            binding.statusLabel.text = message
        }else if(binding.nameEdit.text.toString().trim { it <= ' ' }.equals("",true)){
            val message: String = resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
            if (showError) binding.errorLabel.visibility = View.VISIBLE
            binding.errorLabel.text = message
        }else if(binding.emailEdit.text.toString() != binding.nameEdit.text.toString()){
            val message: String = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
            if (showError) binding.errorLabel.visibility = View.VISIBLE
            binding.errorLabel.text = message
        }else{
            binding.errorLabel.visibility = View.GONE
            binding.statusLabel.visibility = View.GONE
            binding.titleLabel.visibility = View.GONE
            return true
        }

        // Reached only from a failing branch; onClick treats false as blocking the request.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This segment will style and set the status bar icons according to provided background
        val primaryColor: Int = ThemeColors.primaryColor(this)
        window.statusBarColor = primaryColor
        var darkStatusBar = false
        // A luminance below 0.5 counts as a dark bar. For example, 0.2 clears
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons are drawn light, while 0.8 sets it for dark
        // icons.
        if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            darkStatusBar = true
        }
        val decorView = window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        // The light-status-bar flag exists only from API 23 (M), so older versions keep the flags
        // unchanged.
        systemUiVisibilityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkStatusBar) {
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibilityFlags
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags
        // determine status view to dark / light

        inflateBinding(R.layout.layout_change_password)

        // Style the submit button:
        AppUtils.styleProgressButton(this, binding.submitButton, true)
        // Routes taps to onClick, which acts only when the clicked view's id is
        // R.id.txtChangePassword.
        binding.submitButton.setOnClickListener(this)

        // focus listeners:
        touchState = 1
        // Each field gets this activity as its focus listener. The old-password field uses
        // DrawableTouchListener, while the other two use PasswordToggleListener with 1 for the new
        // field and 0 for the confirmation.
        binding.phoneEdit.setOnFocusChangeListener(this)
        binding.phoneEdit.setOnTouchListener(DrawableTouchListener(this))

        touchState = 1
        binding.emailEdit.setOnFocusChangeListener(this)
        binding.emailEdit.setOnTouchListener(PasswordToggleListener(this, 1))

        touchState = 1
        binding.nameEdit.setOnFocusChangeListener(this)
        binding.nameEdit.setOnTouchListener(PasswordToggleListener(this, 0))


        //Observers:
        viewModelDelegate.value.loginResponse.observe(this,
            ResponseObserver2(this))

        // Tapping the content frame closes the screen without submitting anything.
        binding.contentFrame.setOnClickListener { finish() }

        // Set status description:
        val description: String = "${getString(R.string.SIGNEDIN_THROUGH_FACEBOOK_LINKEDIN_GOOGLE)} <a href='${getString(R.string.CREATE_ACCOUNT_PASSWORD_FIRST)}'>${getString(R.string.CREATE_ACCOUNT_PASSWORD_FIRST)}</a>"
        // The description embeds an anchor whose href and text are the same string; tapping the
        // link runs onText, which opens a yes/no sheet.
        AppUtils.addClickableLinks(binding.descriptionLabel, description, object : TextCallback {
            override fun onText(t: String) {

                val onYesNoBottomSheet = YesNoBottomSheet(getString(R.string.CONFIRM_RESET_PASSWORD),
                    getString(R.string.RESET_PASSWORD_CONFIRMATION_MSG),
                    getString(R.string.CONFIRM_NEW_PASSWORD),
                    getString(R.string.CANCEL))
                onYesNoBottomSheet.show(supportFragmentManager, YesNoBottomSheet.TAG)

                // The listener is assigned after show. onStarted is empty, so only onFinished
                // leads anywhere.
                onYesNoBottomSheet.listener = object : LoadingCallback {
                    override fun onStarted() {

                    }

                    override fun onFinished() {
                        // Launches LoginWithCodeActivity for a result and tags the caller through
                        // the "camefrom" extra; loginRequestCode lets onActivityResult recognise
                        // the reply.
                        val intent = Intent(applicationContext, LoginWithCodeActivity::class.java)
                        intent.putExtra("camefrom", "ChangePasswordActivity")

                        startActivityForResult(intent, loginRequestCode)
                    }
                }
            }
        }, this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Closes this screen only when the login launch returns RESULT_OK; a cancelled result or
        // another request code leaves it open.
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // When submit button is clicked.
        when (v?.id) {

            R.id.txtChangePassword -> {
                // When validation fails nothing is sent, because validateInputs(true) has already
                // shown the first error.
                if (validateInputs(true)) {
                    // phoneEdit becomes the current password, emailEdit the new one and nameEdit
                    // the confirmation, all sent untrimmed.
                    val uRequest = UserRequest(
                        currentPassword = binding.phoneEdit.text.toString(),
                        password = binding.emailEdit.text.toString(),
                        confirmPassword = binding.nameEdit.text.toString()
                    )

                    val request = Request(Payload<UserRequest?>(uRequest))

                    // Set loading and send request:
                    setButtonLoading(binding.submitButton, true)

                    // Sends the wrapped request through the lazily created UserViewModel while the
                    // button is disabled and shows loading.
                    viewModelDelegate.value.updateUserSettings(request)
                }
            }
        }
    }

    /**
     * A field gaining focus gets card state 3 and the other two are reset to 0. On losing focus,
     * the field gets 0 if validateInputs passes and 2 if not. Because validateInputs checks all
     * three fields and shows errors, leaving one field can mark it 2 for a problem in another, for
     * example leaving the old-password field while the confirmation is still empty.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            binding.emailEdit.id -> {
                if (hasFocus) {
                    AppUtils.setCardBackground(this, binding.emailEdit, 3)
                    AppUtils.setCardBackground(this, binding.nameEdit, 0)
                    AppUtils.setCardBackground(this, binding.phoneEdit, 0)
                } else if (validateInputs(true)) {
                    AppUtils.setCardBackground(this, binding.emailEdit, 0)
                } else {
                    AppUtils.setCardBackground(this, binding.emailEdit, 2)
                }
            }

            R.id.edtConfirmNewPassword -> {
                if (hasFocus) {
                    AppUtils.setCardBackground(this, binding.nameEdit, 3)
                    AppUtils.setCardBackground(this, binding.emailEdit, 0)
                    AppUtils.setCardBackground(this, binding.phoneEdit, 0)
                } else if (validateInputs(true)) {
                    AppUtils.setCardBackground(this, binding.nameEdit, 0)
                } else {
                    AppUtils.setCardBackground(this, binding.nameEdit, 2)
                }
            }

            binding.phoneEdit.id -> {
                if (hasFocus) {
                    AppUtils.setCardBackground(this, binding.phoneEdit, 3)
                    AppUtils.setCardBackground(this, binding.emailEdit, 0)
                    AppUtils.setCardBackground(this, binding.nameEdit, 0)
                } else if (validateInputs(true)) {
                    AppUtils.setCardBackground(this, binding.phoneEdit, 0)
                } else {
                    AppUtils.setCardBackground(this, binding.phoneEdit, 2)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
