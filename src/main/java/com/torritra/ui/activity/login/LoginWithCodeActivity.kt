/*
 * Runs the screen where a user types a one-time code sent by email, either to log in or, when
 * opened from the password-change screen, to confirm a password change. onCreate reads the email,
 * consents, origin and event from the intent extras, styles the bars and footer, and then either
 * requests a code or resumes a running countdown. Submitting the code calls the view model, and
 * its LiveData observers report back through onLoginSuccess, which opens MainActivity or
 * SetPasswordActivity. The resend countdown is stored in CoverImageConfig, so a recreated screen
 * can pick up the remaining time instead of restarting it.
 */
package com.torritra.ui.activity.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import app.databinding.FormBaseBinding
import app.login.CameFromCallback
import app.login.LoginWithCodeBaseActivity
import app.login.LoginWithCodeObserver
import app.login.LoginWithCodeStatusObserver
import app.login.saveLoginResponse
import app.login.VerifyCodeTextWatcher
import app.callback.InteractionCallback
import app.callback.StateCallback
import app.response.ResponseObserver2
import app.response.fetchStateCall
import app.response.showLanguageDialog
import app.sheets.LanguageTimezoneSheet
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.LoginType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import eventconfig.CoverImageConfig
import eventconfig.EventConfig
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import theme.ThemeColors
import app.analytics.AnalyticsTracker

class LoginWithCodeActivity : LoginWithCodeBaseActivity("LoginWithCodeActivity"),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Set on the first submit so that repeated submits do not stack extra observers on the same
     * LiveData.
     */
    var observersAttached = false
    /**
     * Guards the observers added by requestLoginOtp so that each resend reuses them.
     */
    private var otpObserversAttached = false
    /**
     * Kept so that a new countdown can cancel the old one and onDestroy can stop ticks from
     * reaching the binding.
     */
    private var resendTimer: CountDownTimer? = null

    private var event: EventListItem? = null
    /**
     * Stops onLoginSuccess from opening SetPasswordActivity twice; onResume clears it so a later
     * success can open it again.
     */
    var setPasswordOpened = false
    private var languageDialog: LanguageTimezoneSheet? = null

    /**
     * Besides enabling or disabling the resend link, dims it to half opacity while disabled so the
     * state is visible.
     */
    fun setResendEnabled(enable: Boolean) {
        if (!enable) {
            binding.actionView.alpha = 0.5f
        } else {
            binding.actionView.alpha = 1f
        }

        binding.actionView.isEnabled = enable
        binding.actionView.isClickable = enable
    }

    @JvmField
    var otpResent: Boolean = false

    /**
     * Sends an empty payload, as the password-change flow needs no email here, and starts the
     * countdown at once so resend stays locked while the code is on its way.
     */
    fun requestOtpForPasswordChange() {
        otpResent = true
        viewModel.requestOtp(Request(Payload()))
        startResendTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the theme's primary color, and its luminance picks the icon style:
        // a dark color such as luminance 0.2, below 0.5, clears the light-status-bar flag so the
        // icons turn light, and a bright color sets it for dark icons.
        var statusColor: Int = ThemeColors.primaryColor(this@LoginWithCodeActivity)
        this@LoginWithCodeActivity.window.statusBarColor = statusColor
        val darkStatusBar = ColorUtils.calculateLuminance(statusColor) < 0.5
        var decor = window.decorView
        var flags = decor.systemUiVisibility
        // The light-status-bar flag exists only from API 23 onward; on older devices the flags are
        // written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkStatusBar) {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        decor.systemUiVisibility = flags
        inflateBinding(R.layout.layout_login_with_code)
        // Extras are read before any request is made, because the email and origin read here
        // decide which flow runs further down.
        if (intent.extras != null) {
            email = intent.extras?.getString("EmailData").toString()
            if (intent.extras?.containsKey("UserConsentData") == true) {
                userConsents =
                    intent.extras?.getSerializable("UserConsentData") as ArrayList<HashMap<String, String>>
            }
            cameFrom = intent.extras?.getString("camefrom").toString()
            if (intent?.extras?.containsKey("event") == true) {
                event = intent?.getParcelableExtra<EventListItem>("event")
            }
        }
        // Resend starts locked and is only unlocked by the countdown reaching zero.
        setResendEnabled(false)
        binding.footerInclude.avatarImage.setColorFilter(ThemeColors.accentColor(this@LoginWithCodeActivity))
        binding.imageView.setImageResource(R.drawable.ic_back_toolbar)
        // The branding footer shows unless the stored flag is explicitly false, as the default
        // passed is true.
        if (SecurePrefs.getInstance(this@LoginWithCodeActivity)?.getBoolean(
                "IS_TORRITRA_BRANDING_ON",
                true
            ) == true
        ) {
            binding.footerInclude.infoLayout.visibility = View.VISIBLE
        } else {
            binding.footerInclude.infoLayout.visibility = View.GONE

        }
        this@LoginWithCodeActivity.binding.footerInclude.nameText.text =
            this@LoginWithCodeActivity.getString(R.string.POWERED_BY) + " Acmevent"
        ThemeColors.resolveColor(
            this@LoginWithCodeActivity,
            this@LoginWithCodeActivity.getString(R.string.ACCENT_COLOR), 30
        )
        if (SecurePrefs.getInstance(this@LoginWithCodeActivity)?.getBoolean(
                "IS_TORRITRA_BRANDING_ON",
                true
            ) == true
        ) {
            this@LoginWithCodeActivity.binding.footerInclude.infoLayout.visibility = View.VISIBLE
        } else {
            this@LoginWithCodeActivity.binding.footerInclude.infoLayout.visibility =
                View.INVISIBLE
        }
        AppUtils.styleProgressButton(this@LoginWithCodeActivity, binding.submitButton, true)
        // Builds a sentence with an anchor around the resend text; addClickableLinks turns that
        // anchor into the tappable link.
        val actionText =
            getString(R.string.DIDNOT_RECEIVE_CODE) + " <a href=\'" + getString(R.string.RESEND_OTP) + "\'>" + getString(
                R.string.RESEND_OTP
            ) + "</a>"
        if (isMultiSkinSupported()) {
            binding.actionView.setTextColor(
                ThemeColors.primaryFontColorWithOffset(
                    this@LoginWithCodeActivity,
                    0
                )
            )

        }
        AppUtils.addClickableLinks(binding.actionView, actionText, CameFromCallback(this), this@LoginWithCodeActivity)
        AppUtils.setCardBackground(this@LoginWithCodeActivity, binding.editText, 0)
        // The activity acts as focus listener, click listener and text watcher owner, so every
        // interaction comes back to methods of this class.
        binding.editText.onFocusChangeListener = this
        binding.editText.addTextChangedListener(VerifyCodeTextWatcher(this))
        binding.frame.setOnClickListener {
            this@LoginWithCodeActivity.finish()
        }
        binding.messageView.setOnClickListener {
            CoverImageConfig.isRefreshing = false
            finish()
        }
        binding.actionView.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.messageView.setOnClickListener(this)
        binding.toolbarInclude.rootLayout.setOnClickListener(this)

        // Asks the server for screen state only to decide whether the language picker in the
        // toolbar is shown.
        fetchStateCall(
            context = this@LoginWithCodeActivity,
            eventId = EventConfig.eventId,
            screenName = "LoginActivity",
            stateCallback = object : StateCallback {
                override fun onStateCallSuccess(response: StateCallResponse) {
                    // The picker only makes sense with a choice: a list of 0 or 1 languages hides
                    // it, 2 or more shows it.
                    if (response?.supportedLanguages.isNullOrEmpty()) {
                        binding.toolbarInclude.rootLayout.visibility = View.GONE
                    } else {
                        val suppportedLanguages = response?.supportedLanguages?.size ?: 0
                        if (suppportedLanguages > 1) {
                            binding.toolbarInclude.rootLayout.visibility = View.VISIBLE
                        } else {
                            binding.toolbarInclude.rootLayout.visibility = View.GONE
                        }
                    }
                }

                // On failure the picker stays hidden rather than offering languages that could not
                // be loaded.
                override fun onStateCallFailure(error: Error?) {
                    binding.toolbarInclude.rootLayout.visibility = View.GONE
                }
            })

        // The password-change flow attaches its observers before requesting the code so the first
        // response is not missed; the integer given to each observer selects its behaviour.
        if (this@LoginWithCodeActivity.cameFrom == "ChangePasswordActivity") {
            binding.messageView.visibility = View.GONE
            this@LoginWithCodeActivity.viewModel.error.observe(
                this@LoginWithCodeActivity,
                LoginWithCodeStatusObserver(this@LoginWithCodeActivity, 0)
            )
            this@LoginWithCodeActivity.viewModel.loginResponse.observe(
                this@LoginWithCodeActivity,
                LoginWithCodeObserver(this@LoginWithCodeActivity, 0)
            )

                requestOtpForPasswordChange()
        } else if (this@LoginWithCodeActivity.email.length > 0) {

                if (!CoverImageConfig.isRefreshing) {
                    requestLoginOtp()
                } else {
                    startResendTimer()
                }

        }
    }

    /**
     * Leaves the submit button enabled whatever the loading state and restyles it after the
     * loading flag changes.
     */
    fun setVerifyLoading(loading: Boolean) {
        binding.submitButton.isEnabled = true
        binding.submitButton.setLoading(loading)
        AppUtils.styleProgressButton(this@LoginWithCodeActivity, binding.submitButton, true)
    }

    /**
     * Hides the resend link and shows the countdown text in its place until the timer ends.
     */
    fun startResendTimer() {
        binding.titleView.visibility = View.VISIBLE
        binding.titleView.setTextColor(
            ThemeColors.accentColor(
                this@LoginWithCodeActivity
            )
        )
        binding.actionView.visibility = View.GONE
        setResendEnabled(false)
        // A fresh countdown is 30 * 1000 = 30000 ms. When a countdown is still marked as running,
        // the remaining time stored by onTick is reused, e.g. 12000 ms left on leaving gives a
        // 12-second countdown on return.
        if (!CoverImageConfig.isRefreshing) {
            CoverImageConfig.cacheDurationMillis = (30 * 1000).toLong()
        }
        // Cancelling first means a second call never leaves two timers racing over the same views.
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(CoverImageConfig.cacheDurationMillis, 1000) {
            override fun onTick(millis: Long) {
                // Stores the remaining time on each tick, so the value can be picked up again
                // after the activity is recreated.
                CoverImageConfig.cacheDurationMillis = millis
                // Ticks come every 1000 ms, and integer division drops the fraction: with 850 ms
                // left, 850 / 1000 = 0, so resend unlocks on that tick without waiting for
                // onFinish. With 29990 ms left the label shows the formatted value of 29.
                if (millis / 1000 <= 0) {
                    setResendEnabled(true)
                    binding.titleView.visibility = View.GONE
                    binding.actionView.visibility = View.VISIBLE
                    CoverImageConfig.isRefreshing = false

                } else {
                    binding.titleView.text =
                        getString(R.string.RESEND_LOGIN_CODE_IN) + " 0:" + AppUtils.formatDuration(
                            millis / 1000
                        )
                }
            }

            // Repeats the unlock in case no tick ran with under a second left, and clears the
            // running mark so the next start uses the full 30 seconds.
            override fun onFinish() {
                setResendEnabled(true)
                binding.titleView.visibility = View.GONE
                binding.actionView.visibility = View.VISIBLE
                CoverImageConfig.isRefreshing = false

            }
        }.start()
    }

    /*
    * Login with code
    * */
    fun requestLoginOtp() {

        // Marks the request as an OTP login so that updating the user with just the email triggers
        // the code email.
        val user = UserRequest()
        user.email = email
        user.isOtpLogin = true

        viewModel.updateUser(Request(Payload(user)))

        // The observers for the send result and its errors are attached once; later resends only
        // call the view model.
        if (!otpObserversAttached) {
            otpObserversAttached = true
            viewModel.registerResponse.observe(
                this,
                LoginWithCodeStatusObserver(this, 2)
            )


            viewModel.error.observe(this, LoginWithCodeObserver(this, 1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from SetPasswordActivity, started with request code 101, ends
        // this screen; the result is passed on to the caller and the countdown state is cleared.
        if (requestCode == setPasswordRequestCode && resultCode == RESULT_OK) {
            CoverImageConfig.isRefreshing = false
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            binding.submitButton.id -> {
                // Surrounding whitespace is trimmed and an empty code is ignored, so nothing is
                // sent and no loading state appears.
                val str = binding.editText.text.toString().trim()
                if (str.isNotEmpty()) {
                    // The view is non-null here, since its id matched the submit button.
                    val imm = v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    // Both flows go on past this branch: the password-change flow also sends the
                    // code to updatePass, the login flow sets up analytics first, and both then
                    // log the event and call fetchUserSettings.
                    if (this@LoginWithCodeActivity.cameFrom == "ChangePasswordActivity") {
                        this@LoginWithCodeActivity.viewModel.updatePass(
                            Request(
                                Payload(UserRequest(otp = str))
                            )
                        )
                    } else {

                        AnalyticsTracker().configure(this@LoginWithCodeActivity, application)
                    }
                    val eventsBundle: Bundle = Bundle()
                    val jsonObject = JSONObject()
                    AnalyticsTracker().logEvent(
                        this@LoginWithCodeActivity,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "continue with login code",
                        "LoginWithCodeActivity",
                        eventsBundle, jsonObject
                    )
                    setVerifyLoading(true)
                    val user = UserRequest()
                    user.email = this@LoginWithCodeActivity.email
                    user.mode = LoginType.OTP.toString()
                    user.otp = str
                    // The stored device token goes with the login request, with an empty string
                    // when none has been saved.
                    user.deviceToken =
                        SecurePrefs.getInstance(applicationContext)?.getString(
                            "DeviceToken",
                            ""
                        )
                    // Consents are only attached when the previous screen passed some.
                    if (this@LoginWithCodeActivity.userConsents.isNotEmpty()) {
                        user.userConsents = this@LoginWithCodeActivity.userConsents
                    }
                    this@LoginWithCodeActivity.viewModel.fetchUserSettings(
                        Request(
                            Payload(user)
                        )
                    )
                    if (!this@LoginWithCodeActivity.observersAttached) {
                        this@LoginWithCodeActivity.observersAttached = true
                        this@LoginWithCodeActivity.viewModel.loginResponse.observe(
                            this@LoginWithCodeActivity,
                            ResponseObserver2(
                                this@LoginWithCodeActivity
                            )
                        )
                        this@LoginWithCodeActivity.viewModel.error.observe(
                            this@LoginWithCodeActivity,
                            LoginWithCodeStatusObserver(this@LoginWithCodeActivity, 1)
                        )
                    }
                }
            }
            // The resend link repeats whichever request started this screen, so the code comes
            // from the same flow.
            binding.actionView.id -> {
                if (this.cameFrom == "ChangePasswordActivity") {
                    requestOtpForPasswordChange()
                } else {
                    this.requestLoginOtp()
                }
            }
            // Leaving clears the running mark, so the next visit requests a new code instead of
            // resuming the countdown.
            binding.messageView.id -> {
                CoverImageConfig.isRefreshing = false
                finish()
            }
            binding.actionView.id -> {
                this.startResendTimer()
            }
            binding.toolbarInclude.rootLayout.id -> {

                // After a language is picked, the sheet closes, the title and app language are
                // updated, and state is fetched again with timezone update enabled.
                languageDialog = showLanguageDialog(
                    screenName = "LoginActivity",
                    languageChangeCallback = { language: Language? ->
                        languageDialog?.dismiss()
                        var isTheSame = false
                        if (binding.toolbarInclude.titleText.text.toString() == language?.nativeName) {
                            // Matching names are compared before the title is overwritten, so
                            // listeners on the event bus are only told when the language really
                            // changed.
                            isTheSame = true
                        }
                        binding.toolbarInclude.titleText.text = language?.nativeName
                        AppUtils.updateLanguage(this@LoginWithCodeActivity, language)
                        if (!isTheSame) {
                            EventBus.getDefault().post(language)
                        }
                        fetchStateCall(
                            context = this@LoginWithCodeActivity,
                            isNetworkConnected = NetworkUtils.isNetworkConnected(applicationContext),
                            eventId = EventConfig.eventId,
                            performTimezoneUpdateIfSet = true,
                            screenName = "LoginActivity",

                            )
                    })

            }

        }
    }

    /**
     * Stays empty unless the intent carried an email; with an empty email the login flow sends no
     * code on start.
     */
    private var email: String = ""
    private var userConsents: ArrayList<HashMap<String, String>> = ArrayList()
    var cameFrom: String = ""

    /**
     * A null response does nothing. Otherwise the login is saved first, and the RESTRICT_LOGIN
     * flag then picks the target: when true the user is marked logged in and MainActivity opens
     * once interactions load; when false SetPasswordActivity opens.
     */
    fun onLoginSuccess(loginResponse: LoginResponse?) {
        loginResponse?.let {
            AppUtils.saveLoginResponse(this, it, event)
            if (SecurePrefs.getInstance(this)?.getBoolean(
                    "RESTRICT_LOGIN",
                    false
                ) == true
            ) {
                SecurePrefs.getInstance(
                    this
                )!!.putBoolean("IsLoggedIn", true)
                setOnCompleteCallback(
                    showLoading = false,
                    interactionCallback = object : InteractionCallback {
                        override fun onInteractionLoaded(data: CommonResponse<UserInteractionResponse>) {
                            CoverImageConfig.isRefreshing = false
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            setResult(RESULT_OK, intent)
                            startActivity(intent)
                            finish()
                        }
                    })
            } else {
                setOnCompleteCallback(false, object : InteractionCallback {
                    override fun onInteractionLoaded(data: CommonResponse<UserInteractionResponse>) {
                        // Opened for a result in the password-change flow, so onActivityResult can
                        // close this screen; in the login flow it is started directly and this
                        // screen finishes.
                        if (!setPasswordOpened) {
                            setPasswordOpened = true
                            val intent =
                                Intent(applicationContext, SetPasswordActivity::class.java)
                            intent.putExtra("camefrom", cameFrom)
                            if (cameFrom == "ChangePasswordActivity") {
                                startActivityForResult(intent, setPasswordRequestCode)
                            } else {
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * Switches the code field's card style between the focused style (3) and the unfocused style
     * (1); onCreate starts it with style 0.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v is EditText) {
            if (hasFocus) {
                AppUtils.setCardBackground(this@LoginWithCodeActivity, v, 3)
            } else {
                AppUtils.setCardBackground(this@LoginWithCodeActivity, v, 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting on return lets onLoginSuccess open SetPasswordActivity again if the user came
        // back from it.
        setPasswordOpened = false
    }

    /**
     * Cancelling the timer keeps onTick from touching views of a destroyed activity.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        disposables.clear()
        super.onDestroy()
    }

    private val viewModel: UserViewModel by viewModels()
    private val disposables = CompositeDisposable()
    /**
     * Ties the SetPasswordActivity launch to its result in onActivityResult.
     */
    val setPasswordRequestCode = 101
    companion object
}
