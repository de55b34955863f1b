/*
 * Lets a user choose a password by typing it into binding.edtFirstName and repeating it in
 * binding.edtLastName. Focus changes and taps on the save button both run validatePasswords, which
 * shows or hides the error labels and switches the save button's style. A valid save wraps a
 * UserRequest in a Payload and a Request, sends it through userViewModel.updateUserSettings, and
 * observes loginResponse and error for the outcome. The "camefrom" extra, kept in cameFrom,
 * chooses between plain back navigation and a logout confirmation, and also changes the header
 * icon, the button text and whether txtHint is shown. Tapping txtHint skips the form: it marks the
 * user as logged in and opens MainActivity.
 */
package com.torritra.ui.activity.login

import app.blockedusers.ResponseObserver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import app.login.PasswordToggleListener
import app.ui.inject.DrawableTouchListener
import base.ProfileErrorObserver
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserViewModel
import app.dialog.YesNoBottomSheet
import eventconfig.EventConfig
import io.reactivex.disposables.CompositeDisposable
import app.login.LogoutObserver
import app.login.PasswordTextWatcher
import app.login.SetPasswordBaseActivity
import app.login.SetPasswordCallback
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.response.fetchStateCall

class SetPasswordActivity : SetPasswordBaseActivity("SetPasswordActivity"), View.OnFocusChangeListener, View.OnClickListener {

    /**
     * The ids checked are edtPassword and etConfirmPassword, while the cards restyled are
     * binding.edtFirstName and binding.edtLastName. Gaining focus sets card state 3. Losing focus
     * runs validatePasswords with isCalled true, so an error label can appear, and then sets state
     * 1. The view!! throws a NullPointerException if a null view is passed.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view!!.id == R.id.edtPassword) {
            if (hasFocus) {
                AppUtils.setCardBackground(this, binding.edtFirstName, 3)
            } else {
                if (validatePasswords(true, view as EditText)) {
                    AppUtils.setCardBackground(this, binding.edtFirstName, 1)
                } else {
                    AppUtils.setCardBackground(this, binding.edtFirstName, 1)
                }
            }
        } else if (view.id == R.id.etConfirmPassword) {
            if (hasFocus) {
                AppUtils.setCardBackground(this, binding.edtLastName, 3)
            } else {
                if (validatePasswords(true, view as EditText)) {
                    AppUtils.setCardBackground(this, binding.edtLastName, 1)
                } else {
                    AppUtils.setCardBackground(this, binding.edtLastName, 1)
                }
            }
        }
    }

    /**
     * Passed to LogoutObserver for the profile update result, whereas onClick passes 1 to the one
     * it registers for userViewModel.error.
     */
    companion object {
        const val CODE_NONE = 0
    }

    val userViewModel: UserViewModel by viewModels()
    val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField var passwordState = 1
    @JvmField var confirmState = 1
    /**
     * Empty unless the launching intent carries a "camefrom" string. It is compared with
     * "ChangePasswordActivity" in onBackPressed, onCreate and nowhere else.
     */
    var cameFrom = ""
    val profileViewModel: ProfileSectionsViewModel by viewModels()

    /**
     * Outside the change-password flow, back does not leave the screen; it shows a logout
     * confirmation sheet whose button taps go to SetPasswordCallback.
     */
    override fun onBackPressed() {
        if (cameFrom == "ChangePasswordActivity") {
            super.onBackPressed()
        } else {
            val onDialogButtonCallback = SetPasswordCallback(this)
            val logoutconfirmation = YesNoBottomSheet(
                getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                getString(R.string.LOGOUT_CONFIRMATION_MSG),
                getString(R.string.LOGOUT),
                getString(R.string.CANCEL)
            )
            logoutconfirmation.show(supportFragmentManager, YesNoBottomSheet.TAG)
            logoutconfirmation.listener = onDialogButtonCallback
        }
    }

    /**
     * The button stays enabled in both states. While loading it takes the same false style that
     * validatePasswords applies to failing input, and afterwards the true style used for matching
     * passwords.
     */
    fun setVerifyLoading(value: Boolean) {
        binding.btnSave.isEnabled = true
        binding.btnSave.setLoading(value)

        if (value) {
            AppUtils.styleProgressButton(this, binding.btnSave, false)

        } else {
            AppUtils.styleProgressButton(this, binding.btnSave, true)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.primaryColor(this)
        // Example: a black primary colour has luminance 0 and gets light icons, while white has
        // 1.0 and gets dark icons.
        val currentLuminance = ColorUtils.calculateLuminance(window.statusBarColor)
        val lightStatusBar =
            currentLuminance < 0.5 // Light status bar icons on a dark primaryColor
        val flags = window.decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // flags unchanged.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }
        // Every binding access below comes after this call.
        inflateBinding(R.layout.activity_set_password)
        if (intent.extras != null) {
            cameFrom = intent.extras?.getString("camefrom") ?: ""
        }

        binding.includeFooter.avatarImage.setColorFilter(ThemeColors.accentColor(this))

        // This result is overwritten by the check further down, which hides the footer with
        // INVISIBLE rather than GONE, so the footer keeps its space.
        if (SecurePrefs.getInstance(this)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
        ) {
            binding.includeFooter.infoLayout.visibility = View.VISIBLE
        } else {
            binding.includeFooter.infoLayout.visibility = View.GONE
        }
        binding.includeFooter.nameText.text =
            getString(R.string.POWERED_BY) + " Eventora"

        if (cameFrom == "ChangePasswordActivity") {
            binding.imgProfile.setImageResource(R.drawable.ic_back_toolbar)
            binding.imgProfile.setImageTint(getString(R.string.PRIMARY_FONT_COLOR))
        } else {
            binding.imgProfile.setImageResource(R.drawable.ic_logout)

        }
        if (SecurePrefs.getInstance(this)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) != true
        ) {
            binding.includeFooter.infoLayout.visibility = View.INVISIBLE
        } else {
            binding.includeFooter.infoLayout.visibility = View.VISIBLE
        }
        // Both fields start at card state 0 and get a lock icon plus an eye toggle.
        AppUtils.setCardBackground(this, binding.edtFirstName, 0)
        AppUtils.setPasswordToggle(
            this,
            binding.edtFirstName,
            R.drawable.ic_lock,
            R.drawable.ic_eye,
            false,
            null
        )
        AppUtils.setCardBackground(this, binding.edtLastName, 0)
        AppUtils.setPasswordToggle(
            this,
            binding.edtLastName,
            R.drawable.ic_lock,
            R.drawable.ic_eye,
            false,
            null
        )

        binding.edtLastName.onFocusChangeListener = this
        binding.edtFirstName.onFocusChangeListener = this

        // Turning off long-click stops the long-press text menu on both password fields.
        binding.edtFirstName.setLongClickable(false)
        binding.edtLastName.setLongClickable(false)

        // Save starts in the failing style until validatePasswords succeeds.
        AppUtils.styleProgressButton(this, binding.btnSave, false)

        binding.includeHeader.titleView.text = getString(R.string.SIGNIN_FOR_EVENT)

        binding.edtFirstName.setOnTouchListener(DrawableTouchListener(this))
        binding.edtLastName.setOnTouchListener(PasswordToggleListener(this))

        binding.frmContainer.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.txtHint.setOnClickListener(this)

        // Observers are bound to this activity's lifecycle, so they stop receiving updates when it
        // is destroyed.
        profileViewModel.updateResult.observe(
            this,
            LogoutObserver(this, CODE_NONE)
        )
        profileViewModel.error.observe(this, ProfileErrorObserver(this))


        fetchStateCall(this, false, EventConfig.eventId, false, "LoginActivity")

        binding.edtFirstName.addTextChangedListener(PasswordTextWatcher(this, binding.edtFirstName))
        binding.edtLastName.addTextChangedListener(PasswordTextWatcher(this, binding.edtLastName))

        // In the change-password flow the button reads CREATE_BUTTON and the skip link is removed,
        // so only save or back can leave the screen.
        if (cameFrom == "ChangePasswordActivity") {
            binding.btnSave.setOnClickListener(this)
            binding.btnSave.setText(getString(R.string.CREATE_BUTTON))
            binding.txtHint.visibility = View.GONE
        }

    }

    /**
     * Both labels are hidden first, and at most one is shown again. A blank password shows
     * txtSubtitle only if textView is edtPassword. A blank confirmation shows txtTitle, with
     * whatever text it currently holds, only if textView is etConfirmPassword. A mismatch sets the
     * mismatch text under the same condition. With isCalled false no label is shown.
     */
    fun validatePasswords(isCalled: Boolean, textView: EditText): Boolean {
        binding.txtSubtitle.visibility = View.GONE
        binding.txtTitle.visibility = View.GONE
        val password: String = binding.edtFirstName.getText().toString()
        val confirmPassword: String = binding.edtLastName.getText().toString()

        // trim { it <= ' ' } strips spaces and control characters, so "   " counts as empty.
        if (!password.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            if (!confirmPassword.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                // Both values are trimmed before comparing, so "abc " matches "abc".
                val confirmPasswordIsMatch: Boolean =
                    binding.edtFirstName.text.toString().trim() == binding.edtLastName.text.toString().trim()
                if (confirmPasswordIsMatch) {

                    AppUtils.setCardBackground(this, binding.edtFirstName, 1)
                    AppUtils.setCardBackground(this, binding.edtLastName, 1)
                    AppUtils.styleProgressButton(this, binding.btnSave, true)


                    // Only this branch returns true and restyles both cards and the button as
                    // valid.
                    return true
                } else {
                    val errorText =
                        resources.getString(R.string.PASSWORD_DOESNT_MATCH)
                    if (isCalled) {
                        if (textView.id == R.id.etConfirmPassword) {
                            binding.txtTitle.visibility = View.VISIBLE
                        }
                    }
                    binding.txtTitle.text = errorText
                    AppUtils.styleProgressButton(this, binding.btnSave, false)

                }
            } else {
                if (isCalled) {
                    if (textView.id == R.id.etConfirmPassword) {
                        binding.txtTitle.visibility = View.VISIBLE
                    }
                }
                AppUtils.styleProgressButton(this, binding.btnSave, false)
            }
        } else {
            if (isCalled) {
                if (textView.id == R.id.edtPassword) {
                    binding.txtSubtitle.visibility = View.VISIBLE
                }
            }
            AppUtils.styleProgressButton(this, binding.btnSave, false)
        }
        return false

    }


    /**
     * Save passes edtFirstName as textView, so a failed check can show only the blank-password
     * label.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnSave.id -> {
                val result = validatePasswords(true, binding.edtFirstName)
                if (result) {
                    setVerifyLoading(true)
                    val request = UserRequest()
                    // The trimmed values are sent, the same ones validatePasswords compared.
                    request.password =
                        binding.edtFirstName.text.toString().trim()
                    request.confirmPassword =
                        binding.edtLastName.text.toString().trim()
                    val payloadData: Payload<UserRequest?> = Payload(request)
                    val payload = Request(payloadData)
                    userViewModel.updateUserSettings(payload)
                    // Repeated taps would otherwise add another ResponseObserver each time. The
                    // error observer is added under the same check, so both are registered once.
                    if (!userViewModel.loginResponse.hasObservers()) {
                        userViewModel.loginResponse.observe(this, ResponseObserver(this))
                        userViewModel.error.observe(
                            this,
                            LogoutObserver(this, 1)
                        )
                    }
                }
            }
            // Tapping the container behaves like the back button, including the logout
            // confirmation.
            binding.frmContainer.id -> {
                onBackPressed()
            }
            // Skipping sets RESULT_OK, marks the session as logged in and replaces this screen
            // with MainActivity.
            binding.txtHint.id -> {
                setResult(Activity.RESULT_OK, intent)
                // Create the preferences store on first use
                if (SecurePrefs.instance == null) {
                    // The preferences file name combines app_name and Store.defaultEventType and
                    // is opened with MODE_PRIVATE.
                    SecurePrefs.instance = SecurePrefs()
                    SecurePrefs.instance?.prefs = getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.defaultEventType,
                        Context.MODE_PRIVATE
                    )
                }
                // The !! holds because the block above guarantees an instance exists.
                SecurePrefs.instance!!.putBoolean("IsLoggedIn", true)
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // clear() disposes every subscription added so far but leaves the container usable for
        // later additions.
        disposables.clear()
        super.onPause()
    }
}
