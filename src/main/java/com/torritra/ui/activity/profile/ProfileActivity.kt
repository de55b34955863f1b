/*
 * Hosts the profile screen: it colours the status bar from the theme, shows the profile fragment
 * in its container and starts several loads. Timezones come back through a callback and are
 * appended to the timezones list. A profile-fields request is posted half a second later, and
 * profileSettingResponse results go to a ResponseObserver tied to this activity. While alive, the
 * activity is registered on the default EventBus so scan-lead notifications appear as short
 * on-screen messages.
 */
package com.torritra.ui.activity.profile

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.response.ResponseObserver
import app.response.fetchStateCall
import androidx.core.graphics.ColorUtils
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.scan_lead.ScanLeadNotification
import com.torritra.viewmodels.user.ProfileSettingViewModel
import navigation.ContestNavigationCallback
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import app.databinding.FrameContainerBinding
import app.profile.base.BaseProfileActivity
import app.callback.TimezoneCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.AppUtils
import theme.ThemeColors

class ProfileActivity : BaseProfileActivity<FrameContainerBinding>("ProfileActivity") {
    /**
     * Fragments are placed into the frmProfileContainer view, so they can only be shown after the
     * layout holding that view is set.
     */
    var fragmentNavigator =
        ContestNavigationCallback(
            this,
            R.id.frmProfileContainer
        )
    /**
     * Scoped to this activity's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    val viewModel: ProfileSettingViewModel by ViewModelLazy(
        ProfileSettingViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Starts empty and is only ever appended to by the timezone callback, so each load adds its
     * whole list again.
     */
    var timezones = ArrayList<Timezone>()

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.primaryColor(this)
        // Dark status bar gets light icons, light status bar gets dark icons (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // That flag exists only from API 23 (M), so older versions keep their current visibility
        // unchanged.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) systemUiVisibility and 0x2000.inv() else systemUiVisibility or 0x2000
        } else {
            systemUiVisibility
        }
        val binding: FrameContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_profile)

        // This must run after setContentView, because the container view has to exist first.
        fragmentNavigator.navigateTo(AppFragmentState.PROFILE_FRAGMENT, null, false)

        fetchTimezones(object : TimezoneCallback {
            override fun onTimezonesLoaded(timezoneList: ArrayList<Timezone>) {
                timezones.addAll(timezoneList)
            }
        })

        val filter = UserProfileFieldsItem()
        val payload = Payload(filter)
        val request = Request(payload)
        // The task runs on the main thread 500 ms after onCreate, once the first fragment has been
        // requested.
        Handler(Looper.getMainLooper()).postDelayed(ProfileFieldsRequestTask(this, request), 500)

        viewModel.profileSettingResponse.observe(this, ResponseObserver(this))

        // EventBus throws if the same subscriber is registered twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        fetchStateCall(this, eventId = EventConfig.eventId, screenName = "ProfileActivity")
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode delivers events on the UI thread, so showing a message here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNotification(notification: ScanLeadNotification) {
        AppUtils.showMessage(
            this,
            message = notification.notificationMessage,
            view = this@ProfileActivity.window.decorView as ViewGroup,
            pDuration = 3000
        )
    }

    companion object {
        const val INIT_STATE = 0
    }
}
