/*
 * Runs the sign-up form for an email the app does not yet know, prefilled or editable depending on
 * the launch extras. onCreate styles the status bar and the five inputs, wires the listeners and
 * asks the state call whether to show a language picker. Every text change revalidates the form
 * through validateForm, as does focusing the confirm-password field. Submit builds a UserRequest
 * wrapped in Payload and Request, calls viewModel.signUp and observes registerResponse and error
 * from the activity. Subscriptions held here and in the view model are cleared in onDestroy.
 */
package com.torritra.ui.activity.signup

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.callback.StateCallback
import app.databinding.EditProfileBinding
import app.login.PasswordToggleListener
import app.login.PasswordVisibilityToggleListener
import app.response.ResponseObserver
import app.response.ResponseObserver2
import app.response.showLanguageDialog
import app.response.fetchStateCall
import app.sheets.LanguageTimezoneSheet
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import activity.HiltBaseActivity
import activity.SignUpCloseCallback
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.UserRequest
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.user.UserViewModel
import eventconfig.EventConfig
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import theme.ThemeColors

/**
 * Sign up screen if user uses an email that does not exists in the app.
 */
class SignUpActivity : HiltBaseActivity<EditProfileBinding>("SignUpActivity"), View.OnFocusChangeListener,
    View.OnClickListener {


    /**
     * Subscriptions that are disposed when the screen is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Scoped to this activity by viewModels(). Its registerResponse and error LiveData get
     * observers on the first submit, and its disposables are cleared in clearResources.
     */
    private val viewModel: UserViewModel by viewModels()
    /**
     * Taken from the "EmailData" extra and copied into the email field only when allowEmailToEdit
     * is false.
     */
    private var email = ""
    @JvmField var flags = 0
    /**
     * Read from the "AllowEmailToEdit" extra. When true the email field is enabled for typing and
     * is not prefilled; when false it is filled with email, if email is non-empty.
     */
    private var allowEmailToEdit = false
    /**
     * Read from the "UserConsentData" extra and attached to the sign-up request only when
     * non-empty.
     */
    private var userConsents = ArrayList<HashMap<String, String>>()
    /**
     * Parcelable read from the "event" extra when present; otherwise it stays null.
     */
    var event: EventListItem? = null
    /**
     * Held so the language selection callback can dismiss the sheet it belongs to.
     */
    private var languageDialog: LanguageTimezoneSheet? = null

    /**
     * Clears the pending subscriptions of the screen and of its view model.
     */
    fun clearResources() {
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable, unlike dispose.
        compositeDisposable.clear()
        viewModel.let {
            it.disposables.clear()
        }
    }

    /**
     * Hides all form error texts and resets the input backgrounds.
     */
    private fun hideFormErrors() {
        // Every field goes back to card background mode 3, the same mode onFocusChange applies to
        // a focused field. Error texts keep their last message and are only hidden.
        binding.apply {
            errorEmailText.visibility = View.GONE
            errorPhoneText.visibility = View.GONE
            errorPasswordText.visibility = View.GONE
            hintText.visibility = View.GONE
            errorNameText.visibility = View.GONE
            AppUtils.setCardBackground(this@SignUpActivity, emailInput, 3)
            AppUtils.setCardBackground(this@SignUpActivity, phoneInput, 3)
            AppUtils.setCardBackground(this@SignUpActivity, lastNameInput, 3)
            AppUtils.setCardBackground(this@SignUpActivity, passwordInput, 3)
            AppUtils.setCardBackground(this@SignUpActivity, firstNameInput, 3)
        }
    }

    /**
     * Adds a text watcher that revalidates the form on every change of the edit text.
     */
    private fun addTextWatcher(editText: EditText) {
        // Only onTextChanged acts. It passes the edited field as the focused one, so a failing
        // check shows its error only when it concerns the field being typed in.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validateForm(true, editText)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * The button stays enabled in both states. While loading it is styled inactive (false), and
     * when loading ends it is styled active (true).
     */
    fun setButtonLoading(status: Boolean) {
        binding.submitButton.isEnabled = true
        binding.submitButton.setLoading(status)
        if (status) {
            AppUtils.styleProgressButton(this@SignUpActivity, binding.submitButton, false)
        } else {
            AppUtils.styleProgressButton(this@SignUpActivity, binding.submitButton, true)
        }
    }

    /**
     * Validates the sign up form.
     */
    private fun validateForm(findAccountVisible: Boolean, focussedEditText: EditText): Boolean {
        // Starts from a clean slate on every call. Errors are hidden and the button is styled
        // inactive, so the button only turns active when the last check passes.
        hideFormErrors()
        AppUtils.styleProgressButton(this@SignUpActivity, binding.submitButton, false)
        // Checks run in a fixed order and stop at the first failure: email, email format, first
        // name, last name, password, confirm password, then the match. trim { it <= ' ' } also
        // strips control characters, so "   " counts as empty.
        if (binding.lastNameInput.text.toString().trim { it <= ' ' }.equals("", true)) {
            val error = resources.getString(R.string.INVALID_EMAIL)
            // The error text is always set, but it becomes visible only when findAccountVisible is
            // true and the field passed in is the one this check concerns.
            if (findAccountVisible && focussedEditText.id == R.id.edtEmail) {
                binding.errorEmailText.visibility = View.VISIBLE
            }
            binding.errorEmailText.text = error
            return false
        } else {
            if (TextUtils.isEmpty(binding.lastNameInput.text.toString().trim { it <= ' ' })
                || !Patterns.EMAIL_ADDRESS.matcher(binding.lastNameInput.text.toString().trim { it <= ' ' })
                    .matches()
            ) {
                val error = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                if (findAccountVisible && focussedEditText.id == R.id.edtEmail) {
                    binding.errorEmailText.visibility = View.VISIBLE
                    AppUtils.setCardBackground(this@SignUpActivity, binding.lastNameInput, 2)
                }
                binding.errorEmailText.text = error
                return false
            } else {
                // emailInput holds the first name, as the request built in onClick shows, and its
                // error is shown in errorPhoneText.
                if (binding.emailInput.text.toString().trim { it <= ' ' }.equals("", true)) {
                    val error = resources.getString(R.string.FIRST_NAME_ERROR)
                    if (findAccountVisible && focussedEditText.id == R.id.edtFirstName) {
                        binding.errorPhoneText.visibility = View.VISIBLE
                        AppUtils.setCardBackground(this@SignUpActivity, binding.emailInput, 2)
                    }
                    binding.errorPhoneText.text = error
                    return false
                } else {
                    // phoneInput holds the last name, and its error is shown in errorPasswordText.
                    if (binding.phoneInput.text.toString().trim { it <= ' ' }.equals("", true)) {
                        val error = resources.getString(R.string.LAST_NAME_ERROR)
                        if (findAccountVisible && focussedEditText.id == R.id.edtLastName) {
                            binding.errorPasswordText.visibility = View.VISIBLE
                            AppUtils.setCardBackground(this@SignUpActivity, binding.phoneInput, 2)
                        }
                        binding.errorPasswordText.text = error
                        return false
                    }else {
                        // This check and the ones after it use trim(), which removes Unicode
                        // whitespace rather than characters up to a space.
                        if (binding.passwordInput.text.toString().trim().equals("", true)) {
                            val error = resources.getString(R.string.PASSWORD_REQUIRED)
                            if (findAccountVisible && focussedEditText.id == R.id.edtPassword) {
                                binding.hintText.visibility = View.VISIBLE
                                AppUtils.setCardBackground(
                                    this@SignUpActivity,
                                    binding.passwordInput,
                                    2
                                )
                            }
                            binding.hintText.text = error
                            return false
                        } else {
                            // firstNameInput holds the confirm password, and its errors go to
                            // errorNameText.
                            if (binding.firstNameInput.text.toString().trim().equals("", true)) {
                                val error = resources.getString(R.string.CONFIRM_PASSWORD_REQUIRED)
                                if (findAccountVisible && focussedEditText.id == R.id.edtConfirmPassword) {
                                    binding.errorNameText.visibility = View.VISIBLE
                                    AppUtils.setCardBackground(
                                        this@SignUpActivity,
                                        binding.firstNameInput,
                                        2
                                    )
                                }
                                binding.errorNameText.text = error
                                return false
                            } else {
                                // Both values are trimmed before comparing. "abc " and "abc"
                                // therefore match, while "abc" and "abd" give
                                // PASSWORD_DOESNT_MATCH.
                                if (binding.passwordInput.text.toString().trim() != binding.firstNameInput.text.toString().trim()) {
                                    val error = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
                                    if (findAccountVisible && focussedEditText.id == R.id.edtConfirmPassword) {
                                        binding.errorNameText.visibility = View.VISIBLE
                                        AppUtils.setCardBackground(
                                            this@SignUpActivity,
                                            binding.firstNameInput,
                                            2
                                        )
                                    }
                                    binding.errorNameText.text = error
                                    return false
                                }
                            }
                        }
                        // Reached only after every check has passed. The errors are cleared again
                        // and the submit button is styled active.
                        hideFormErrors()
                        AppUtils.styleProgressButton(this@SignUpActivity, binding.submitButton, true)
                    }
                }
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the primary theme color. The light-status-bar flag then picks dark
        // icons for a light bar and light icons for a dark one.
        window.statusBarColor = ThemeColors.primaryColor(this)
        val isColorDark =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older versions keep the
        // current flags.
        systemUiVisibilityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isColorDark) {
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibilityFlags
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags

        // The layout must be inflated before any binding access below.
        inflateBinding(R.layout.layout_sign_up)

        if (intent.extras != null) {
            email = intent.extras?.getString("EmailData").toString()

            if (intent.extras?.containsKey("UserConsentData") == true) {
                // The serializable extra is cast to a list of string maps without a check.
                userConsents =
                    intent.extras?.getSerializable("UserConsentData") as ArrayList<HashMap<String, String>>
            }

            if (intent.extras?.containsKey("AllowEmailToEdit") == true) {
                allowEmailToEdit = intent.extras?.getBoolean("AllowEmailToEdit") ?: false
            }

            if (intent.extras?.containsKey("event") == true) {
                event = intent.getParcelableExtra("event")
            }

        }

        if (allowEmailToEdit) {
            binding.lastNameInput.isEnabled = true
            binding.lastNameInput.isFocusableInTouchMode = true
        } else {
            if (email.isNotEmpty()) {
                binding.lastNameInput.setText(email)
            }
        }

        binding.phonePicker.avatarImage.setColorFilter(ThemeColors.accentColor(this))
        binding.avatarPhotoImage.setImageResource(R.drawable.ic_back_toolbar)
        // The shared SecurePrefs singleton is created on first use, with preferences named after
        // the app name and Store.defaultEventType. onClick repeats the same block, so whichever
        // path runs first creates it.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.let {
                it.prefs = getSharedPreferences( "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.defaultEventType, Context.MODE_PRIVATE)
            }
        }
        // The branding default is true, so the info layout is shown unless the preference was
        // stored as false.
        if (SecurePrefs.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            NetworkUtils.show(binding.phonePicker.infoLayout)
        } else {
            NetworkUtils.hide(binding.phonePicker.infoLayout)
        }
        binding.phonePicker.nameText.text = getString(R.string.POWERED_BY) + " Stagewise"
        // Each input gets background mode 0 and a start icon. The two password fields also get an
        // ic_eye end icon.
        AppUtils.setCardBackground(this, binding.lastNameInput, 0)
        AppUtils.setCompoundDrawables(this, binding.lastNameInput, R.drawable.ic_user, 0, false, null)
        AppUtils.setCardBackground(this, binding.emailInput, 0)
        AppUtils.setCompoundDrawables(this, binding.emailInput, R.drawable.ic_smile_dizzy, 0, false, null)

        AppUtils.setCardBackground(this, binding.phoneInput, 0)
        AppUtils.setCompoundDrawables(this, binding.phoneInput, R.drawable.ic_smile_dizzy, 0, false, null)

        AppUtils.setCardBackground(this, binding.passwordInput, 0)
        AppUtils.setCompoundDrawables(this, binding.passwordInput, R.drawable.ic_lock, R.drawable.ic_eye, false, null)

        AppUtils.setCardBackground(this, binding.firstNameInput, 0)
        AppUtils.setCompoundDrawables(this, binding.firstNameInput, R.drawable.ic_lock, R.drawable.ic_eye, false, null)

        // All five fields report focus to onFocusChange, which restyles their cards.
        binding.lastNameInput.onFocusChangeListener = this
        binding.emailInput.onFocusChangeListener = this
        binding.phoneInput.onFocusChangeListener = this
        binding.passwordInput.onFocusChangeListener = this
        binding.firstNameInput.onFocusChangeListener = this
        // Long-click is turned off on both password fields.
        binding.passwordInput.setLongClickable(false)
        binding.firstNameInput.setLongClickable(false)

        // Submit starts styled inactive until a validation pass succeeds.
        AppUtils.styleProgressButton(this@SignUpActivity, binding.submitButton, false)

        // The HTML anchor becomes a clickable link in titleText. Its clicks go to
        // SignUpCloseCallback.
        val loginText = "${getString(R.string.HAVE_TORRITRA_ACCOUNT)} <a href='${getString(R.string.LOGIN)}'>${getString(R.string.LOGIN)}</a>"
        AppUtils.addClickableLinks(
            binding.titleText,
            loginText, SignUpCloseCallback(this),this)

        val normalColor = ContextCompat.getColor(this, R.color.appColor)
        val themeColor = if (isMultiSkinSupported()) {
            ThemeColors.primaryFontColorWithOffset(this)
        } else {
            normalColor
        }
        // A ColorStateList uses the first matching state set. Unchecked boxes get color_e0e0e0,
        // and checked boxes get themeColor, which is the offset font color when multi-skin is
        // supported and appColor otherwise.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(ContextCompat.getColor(this, R.color.color_e0e0e0), themeColor)
        )
        binding.agreeCheckBox.buttonTintList = colorStateList

        // The language picker is shown only when the state call returns more than one supported
        // language. For example, two languages make it visible, while one, none or null hide it,
        // and so does a failed call.
        fetchStateCall(this, eventId = EventConfig.eventId, screenName = "SignUpActivity", stateCallback = object : StateCallback {
                override fun onStateCallSuccess(response: StateCallResponse) {
                    if(response?.supportedLanguages.isNullOrEmpty()){
                        binding.countryPicker.rootLayout.visibility = View.GONE
                    }else {
                        if ((response?.supportedLanguages?.size ?: 0) > 1) {
                            binding.countryPicker.rootLayout.visibility = View.VISIBLE
                        } else {
                            binding.countryPicker.rootLayout.visibility = View.GONE
                        }
                    }
                }

                override fun onStateCallFailure(stateCallError: Error?) {
                    binding.countryPicker.rootLayout.visibility = View.GONE
                }
            })



        // Revalidate the form whenever one of the fields changes
        addTextWatcher(binding.lastNameInput)
        addTextWatcher(binding.passwordInput)
        addTextWatcher(binding.emailInput)
        addTextWatcher(binding.phoneInput)
        addTextWatcher(binding.firstNameInput)


        // These three views send their clicks to onClick.
        binding.avatarFrame.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.countryPicker.rootLayout.setOnClickListener(this)
        binding.photoView.subtitleView.text = getString(R.string.ACCOUNT_NOT_FOUND_TEXT)

        binding.labelText.background = AppUtils.createRoundedDrawable(
            0,
            ContextCompat.getColor(applicationContext, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._1sdp).toInt(),
            resources.getDimension(R.dimen._100sdp),
            0
        )

        // Each password field gets its own touch listener that takes this activity.
        binding.passwordInput.setOnTouchListener(PasswordToggleListener(this))
        binding.firstNameInput.setOnTouchListener(PasswordVisibilityToggleListener(this))

    }

    override fun onDestroy() {
        // Subscriptions are released before super.onDestroy runs.
        clearResources()
        super.onDestroy()
    }


    override fun onFocusChange(view: View?, focussed: Boolean) {
        // view!! throws if focus changes arrive with a null view. Gaining focus sets mode 3.
        // Losing it sets mode 1, except for the email field, which goes back to mode 0.
        when (view!!.id) {
            R.id.edtEmail -> {
                if (focussed) {
                    AppUtils.setCardBackground(this, binding.lastNameInput, 3)
                } else {
                    AppUtils.setCardBackground(this, binding.lastNameInput, 0)
                }
            }
            R.id.edtFirstName -> {
                if (focussed) {
                    AppUtils.setCardBackground(this, binding.emailInput, 3)
                } else {
                    AppUtils.setCardBackground(this, binding.emailInput, 1)
                }
            }
            R.id.edtLastName -> {
                if (focussed) {
                    AppUtils.setCardBackground(this, binding.phoneInput, 3)
                } else {
                    AppUtils.setCardBackground(this, binding.phoneInput, 1)
                }
            }
            R.id.edtPassword -> {
                if (focussed) {
                    AppUtils.setCardBackground(this, binding.passwordInput, 3)
                } else {
                    AppUtils.setCardBackground(this, binding.passwordInput, 1)
                }
            }
            R.id.edtConfirmPassword -> {
                if (focussed) {
                    // Entering the confirm-password field validates the form with that field as
                    // focused, so a missing confirm password or a mismatch shows at once.
                    validateForm(true, view as EditText)
                    AppUtils.setCardBackground(this, binding.firstNameInput, 3)
                } else {

                    AppUtils.setCardBackground(this, binding.firstNameInput, 1)
                }
            }

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.avatarFrame.id -> {
                finish()
            }

            binding.submitButton.id -> {
                // Validation runs with the email field as the focused one, so on submit only an
                // email error becomes visible. Any other failing check blocks the request with its
                // error text set but hidden.
                if (validateForm(true, binding.lastNameInput)) {
                    val analytics = AnalyticsTracker()
                    analytics.initialize(this, application)
                    val eventsName = "click on signup"
                    val data = Bundle()
                    AnalyticsTracker().track(
                        this@SignUpActivity,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        eventsName,
                        "SignUpActivity",
                        data,
                        JSONObject()
                    )
                    setButtonLoading(true)
                    // The inputs map to the request as follows: lastNameInput to email, emailInput
                    // to firstName, phoneInput to lastName and passwordInput to password. The
                    // confirm password is not sent.
                    val requestE = UserRequest().apply {
                        this.email = binding.lastNameInput.text.toString().trim()
                        this.firstName = binding.emailInput.text.toString().trim()
                        this.lastName = binding.phoneInput.text.toString().trim()
                        this.password = binding.passwordInput.text.toString().trim()
                    }
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = SecurePrefs()
                        SecurePrefs.instance?.let {
                            it.prefs = applicationContext.getSharedPreferences("TORRITRA_APP_" + applicationContext.getString(R.string.app_name) + "_" + Store.defaultEventType, Context.MODE_PRIVATE)
                        }
                    }
                    // The device token comes from SecurePrefs and falls back to "".
                    requestE.deviceToken = SecurePrefs.instance?.getString("DeviceToken", "")
                    requestE.appLanguage = 54
                    // Consents are attached only when the launch extras provided some.
                    if (!userConsents.isNullOrEmpty()) {
                      requestE.userConsents = userConsents
                    }
                    // The request is nested as Request(Payload(UserRequest)) before it reaches the
                    // view model.
                    val payload = Payload(requestE)
                    val request = Request(payload)
                    viewModel.signUp(request)
                    // Observers are added on the first submit only; a later submit's values reach
                    // the same observers, so each value is handled once.
                    if (viewModel.registerResponse.hasObservers()) return
                    // ResponseObserver2 handles sign-up results and ResponseObserver handles
                    // errors. Both are bound to this activity's lifecycle.
                    viewModel.registerResponse.observe(this@SignUpActivity, ResponseObserver2(this))
                    viewModel.error.observe(this@SignUpActivity, ResponseObserver(this))
                }
            }

            binding.countryPicker.rootLayout.id -> {
                // The callback casts the picked item to Language?, dismisses the sheet and
                // compares the picker title with the language's nativeName before overwriting it.
                languageDialog = showLanguageDialog(screenName = "LoginActivity") {
                    val language = it as Language?
                    languageDialog?.dismiss()
                    val isLanguageSame = (binding.countryPicker.titleText.text.toString() == language?.nativeName)
                    binding.countryPicker.titleText.text = language?.nativeName
                    // The app language is applied on every pick, even when it did not change.
                    AppUtils.setAppLanguage(this@SignUpActivity, language)
                    // Only a different language is posted on the default EventBus and triggers a
                    // new state call. For example, picking the language already shown in the title
                    // does neither.
                    if (!isLanguageSame) {
                        EventBus.getDefault().post(language)
                        // The arguments are positional: the context, the current network state
                        // from NetworkUtils, EventConfig.eventId, true and the screen name.
                        fetchStateCall(this, NetworkUtils.isNetworkConnected(this@SignUpActivity.applicationContext), EventConfig.eventId, true, "SignUpActivity")
                    }
                }
            }


        }
    }

}
