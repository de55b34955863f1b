/*
 * Shows the confirmation after a reset link is requested, with the same status-bar theming and
 * footer branding toggle as the forgot-password screen. onCreate inflates the layout, fills in the
 * header and subtitle strings, and registers this activity as the click listener for the cancel
 * frame and a text button. Clicks either close only this screen or start LoginActivity and close
 * the flow's activities beneath it.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.ContentFrameBinding
import app.response.BaseBindingActivity
import extensions.hide
import extensions.show
import app.util2.AppUtils
import app.util2.SecurePrefs
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.graphics.ColorUtils
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.login.LoginActivity
import theme.ThemeColors

class ResetPasswordActivity : BaseBindingActivity<ContentFrameBinding>("ResetPasswordActivity"),
    View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.primaryColor(this)

        // The luminance is read from the colour just assigned; at 0.5 or above the dark-text bit
        // is set.
        val flags = if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            window.decorView.systemUiVisibility and 0x00002000.inv() // reset status text dark
        } else {
            window.decorView.systemUiVisibility or 0x00002000 // set status text dark
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = flags
        }

        // Binding fields are valid only after this call, so all the setup below depends on it.
        inflateBinding(R.layout.layout_reset_password)

        binding.actionBarInclude.avatarImage.setColorFilter(ColorCompat.getColor(this, R.color.appColor))

        val secureSharedPreferences = SecurePrefs.getInstance(this)

        // The branding flag defaults to true, so a missing entry still shows the footer info; a
        // null prefs instance hides it.
        if (secureSharedPreferences != null && secureSharedPreferences.getBoolean("IS_TORRITRA_BRANDING_ON", true)) {
            binding.actionBarInclude.infoLayout.show()
        } else {
            binding.actionBarInclude.infoLayout.hide()
        }

        binding.actionBarInclude.nameText.text =
            "${getString(R.string.POWERED_BY)} Eventora"
        binding.imageView.setImageResource(R.drawable.ic_cancel)
        binding.imageView.setColorFilter(ColorCompat.getColor(this, R.color.black))

        val strHeader: String = this@ResetPasswordActivity.resources.getString(R.string.RESET_LINK_SENT)
        val strSubTitle: String = this@ResetPasswordActivity.resources.getString(R.string.RESET_YOUR_PASSWORD_PROMPT)

        binding.actionText.text = strHeader
        binding.subtitleText.text = strSubTitle

        binding.frameLayout.background = AppUtils.createRoundedDrawable(
            ColorCompat.getColor(this, R.color.color_e0e0e0),
            ColorCompat.getColor(this, R.color.color_e0e0e0), 0,
            resources.getDimension(R.dimen._500sdp), 1
        )

        AppUtils.styleTextButton(this, binding.titleText, true)
        binding.titleText.setOnClickListener(this)

        binding.frameLayout.setOnClickListener(this)
    }

    /**
     * Closing through frmCancel finishes only this activity, leaving the forgot-password screen
     * under it.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.frmCancel -> finish()

            R.id.txtBackToLogin -> {
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                // finishAffinity runs after the login start has been requested. It closes this
                // activity and those below it with the same affinity, so back navigation cannot
                // return to the reset flow.
                finishAffinity()
            }
        }
    }
}
