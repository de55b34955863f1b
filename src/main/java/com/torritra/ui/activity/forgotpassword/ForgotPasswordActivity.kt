/*
 * Builds the forgot-password screen. onCreate themes the status bar, inflates the layout, and
 * styles the header, footer, email field and buttons. It then registers this activity as both the
 * focus listener and the click listener. The email is checked in onFocusChange when the field
 * loses focus, which swaps the field's card background and shows or hides an error label. The
 * label's original text is saved once in onCreate, so the empty-input case can bring it back after
 * a format error has replaced it. Clicks either close the screen or open ResetPasswordActivity.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import app.databinding.SearchBarBinding
import forgotpassword.ForgotPasswordCallback
import app.response.BaseBindingActivity
import extensions.hide
import extensions.show
import app.util2.AppUtils
import app.util2.SecurePrefs
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.graphics.ColorUtils
import com.torritra.dartmouthfest.R
import theme.ThemeColors

/**
 * Acting as its own focus and click listener lets both callbacks share the binding and the saved
 * label text.
 */
class ForgotPasswordActivity : BaseBindingActivity<SearchBarBinding>("ForgotPasswordActivity"),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Null until onCreate runs; it keeps the error label's inflated text because the format-error
     * branch overwrites that label.
     */
    private var emptyEmailMessage: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.primaryColor(this)

        // The status bar colour is set first so its luminance can be read here. Below 0.5 the bar
        // counts as dark and the dark-text bit is cleared; otherwise the bit is set, so the icons
        // stay readable.
        val flags = if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            window.decorView.systemUiVisibility and 0x00002000.inv() // reset status text dark
        } else {
            window.decorView.systemUiVisibility or 0x00002000 // set status text dark
        }

        // The computed flags are applied only from API 23 on; on older devices the value is
        // discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = flags
        }

        // Binding fields can be used only after this call, so every binding access below must stay
        // after it.
        inflateBinding(R.layout.layout_forgot_password)
        // This must run right after inflation, before any validation can overwrite the label's
        // text.
        emptyEmailMessage = binding.textEmpty.text


        binding.includedFooter.avatarImage.setColorFilter(ColorCompat.getColor(this, R.color.appColor))

        val secureSharedPreferences = SecurePrefs.getInstance(this)

        // With no prefs instance the footer info is hidden; with an instance but no stored value
        // it is shown, because the default is true.
        if (secureSharedPreferences != null && secureSharedPreferences.getBoolean("IS_TORRITRA_BRANDING_ON", true)) {
            binding.includedFooter.infoLayout.show()
        } else {
            binding.includedFooter.infoLayout.hide()
        }

        binding.includedFooter.nameText.text =
            "${getString(R.string.POWERED_BY)} Eventora"
        // set toolbar
        binding.includedHeader.contentView.visibility = View.GONE
        binding.imageIcon.setImageResource(R.drawable.ic_back_toolbar)
        binding.imageIcon.setColorFilter(ColorCompat.getColor(this, R.color.black))

        val strHeader: String = this@ForgotPasswordActivity.resources.getString(R.string.FORGOT_YOUR_PASSWORD)
        val strSubTitle: String = this@ForgotPasswordActivity.resources.getString(R.string.PROMPT_RESETTING_PASSWORD)

        binding.includedHeader.titleView.text = strHeader
        binding.includedHeader.subtitleView.text = strSubTitle

        binding.frameCancel.background = AppUtils.createRoundedDrawable(
            ColorCompat.getColor(this, R.color.color_e0e0e0),
            ColorCompat.getColor(this, R.color.color_e0e0e0), 0,
            resources.getDimension(R.dimen._500sdp), 1
        )


        AppUtils.styleTextButton(this, binding.textHint, true)
        binding.textHint.setOnClickListener(this)

        // The anchor's href and its link text are the same localized string; addClickableLinks
        // receives it with a ForgotPasswordCallback built for this activity.
        val strDescription: String =
            getString(R.string.DID_YOU_REMEMBERED_YOUR_PASSWORD) + " <a href='".plus(
                getString(R.string.TRY_LOGGING_IN)
            ).plus("'>").plus(
                getString(R.string.TRY_LOGGING_IN)
            ).plus("</a>")

        AppUtils.addClickableLinks(
            binding.textCount, strDescription, ForgotPasswordCallback(this), this
        )

        // Card style 0 is the resting state. onFocusChange moves it to 3 while focused, to 2 when
        // left invalid and back to 0 when valid.
        AppUtils.setCardBackground(this, binding.inputSearch, 0)
        AppUtils.setEditTextDrawable(
            this,
            binding.inputSearch,
            R.drawable.ic_mail,
            0
        )

        binding.inputSearch.onFocusChangeListener = this
        binding.frameCancel.setOnClickListener(this)

    }

    /**
     * Nothing is checked while the field has focus. On focus loss the label is hidden first, then
     * shown again only on failure. For example, "abc" fails EMAIL_ADDRESS and shows the format
     * message, while "   " trims to empty and brings back the saved label text.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edtEmail -> {
                if (!hasFocus) {
                    binding.textEmpty.visibility = View.GONE
                    var isValid = true
                    // Trimming every char up to a space strips control characters too, so a
                    // whitespace-only entry counts as empty and shows the label's original text.
                    if (binding.inputSearch.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        binding.textEmpty.text = emptyEmailMessage
                        binding.textEmpty.visibility = View.VISIBLE
                        isValid = false
                    } else {
                        val email: String = binding.inputSearch.text.toString().trim { it <= ' ' }
                        if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
                                .matches())
                        ) {
                            val message = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                            binding.textEmpty.visibility = View.VISIBLE
                            binding.textEmpty.text = message
                            isValid = false
                        }
                    }
                    if (isValid) {
                        AppUtils.setCardBackground(this, binding.inputSearch, 0)
                    } else {
                        AppUtils.setCardBackground(this, binding.inputSearch, 2)
                    }
                } else {
                    // Gaining focus always uses style 3. The error label keeps its current
                    // visibility until focus is lost again.
                    AppUtils.setCardBackground(this, binding.inputSearch, 3)
                }
            }
        }
    }

    /**
     * Ids that are not listed are ignored. Starting ResetPasswordActivity leaves this screen on
     * the back stack below it.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.frmCancel -> finish()
            R.id.txtResetPassword -> {
                startActivity(Intent(applicationContext, ResetPasswordActivity::class.java))
            }
        }
    }
}
