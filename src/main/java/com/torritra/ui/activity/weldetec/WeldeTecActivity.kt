package com.torritra.ui.activity.weldetec

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ExhibitorInformationBinding
import app.ui.listeners.InjectableActivity
import com.torritra.dartmouthfest.R
import com.torritra.common.AppFragmentState
import navigation.ContestNavigationCallback
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

/**
 * Exhibitor central, for a booth's owner: its screens (the central's tabs, the booth's
 * information, social links, brochure, call to action, banners, product images and videos) are
 * stacked in the frame by fragmentNavigator; the toolbar shows the current screen's title. Written
 * from its base, its layout (activity_exhibitor_central) and the members its screens use.
 */
class WeldeTecActivity : InjectableActivity<ExhibitorInformationBinding>("WeldeTecActivity") {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Stacks the central's screens in the frame; the screens navigate with it.
     */
    @JvmField
    var fragmentNavigator: ContestNavigationCallback? = null

    /**
     * Shown by a screen while its file uploads; the upload's callbacks dismiss it.
     */
    var loadingDialog: Dialog? = null

    /**
     * The profile sections' view model, which the time format switch (TimeFormatToggleListener)
     * saves the web settings with.
     */
    @JvmField
    val viewModel = viewModels<ProfileSectionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_exhibitor_central)
        fragmentNavigator = ContestNavigationCallback(this, R.id.exhibitor_information_frame)
        binding.includedLayout.contentLayout.setOnClickListener { onBackPressed() }
        fragmentNavigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, intent.extras ?: Bundle(), false)
    }

    fun setToolbarTitle(title: String) {
        binding.includedLayout.titleText.text = title
    }

    /** A permission the activity asked for (a banner's "Choose a photo") is answered to its screens. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onBackPressed() {
        fragmentNavigator?.pop(true)
    }
}
