package com.torritra.ui.activity.profile

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.profile.WebSettings

/**
 * The sections screen's answer to a saved setting. From app.response.ResponseObserver2, kind 8:
 * it says the settings were updated.
 */
class ProfileSettingsSavedObserver(private val activity: ProfileSectionsActivity) : Observer<WebSettings?> {
    override fun onChanged(settings: WebSettings?) {
        AppUtils.showSnackbar(
            activity,
            activity.getString(R.string.UPDATED_SUCCESSFULY_MSG),
            activity.window.decorView as ViewGroup,
            3000
        )
    }
}
