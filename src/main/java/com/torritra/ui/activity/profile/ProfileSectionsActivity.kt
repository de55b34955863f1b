package com.torritra.ui.activity.profile

import app.blockedusers.ResponseObserver
import android.os.Bundle
import androidx.activity.viewModels
import app.callback.TimezoneCallback
import app.databinding.ToolbarSearchBinding
import app.response.ResponseObserver2
import app.profile.base.BaseThemeActivity
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Timezone
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import navigation.ContestNavigationCallback
import org.greenrobot.eventbus.EventBus

/**
 * The profile's sections, opened from the profile home with the section's name in the
 * PROFILE_SECTION_NAME extra: edit profile, briefcase, bookmarks, tickets and invoices, session
 * history, settings, language and time zone. Written from its base, its binding
 * (activity_profile_sections) and the members its callers use: the navigator, the show methods of
 * the popup menu, the sections' view model (profileViewModel), the language view model and the
 * time zones that the language and time-zone sheets read.
 */
class ProfileSectionsActivity : BaseThemeActivity<ToolbarSearchBinding>("ProfileSectionsActivity") {

    @JvmField
    var fragmentNavigator = ContestNavigationCallback(this, R.id.frmProfileSectionContainer)

    val profileViewModel: ProfileSectionsViewModel by viewModels()

    val userLanguageViewModel: UserLanguageViewModel by viewModels()

    var timezoneList = ArrayList<Timezone>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_profile_sections)
        // The bar's start action closes the screen, as on the other screens with this bar.
        binding.headerFrame.setOnClickListener { finish() }

        when (intent.getStringExtra("PROFILE_SECTION_NAME")) {
            "EDIT_PROFILE" -> showEditProfileSection()
            "MY_BRIEFCASE" -> showBriefcaseSection()
            "BOOKMARK" -> showBookmarkSection()
            "TICKET_INVOICES" -> showTicketInvoicesSection()
            "SESSION_HISTORY" -> showSessionHistorySection()
            "SETTINGS" -> showSettingsSection()
            "LANGUAGE_AND_TIMEZONE" -> showLanguageTimezoneSection()
        }

        fetchTimezones(object : TimezoneCallback {
            override fun onTimezonesLoaded(timezoneList: ArrayList<Timezone>) {
                this@ProfileSectionsActivity.timezoneList.addAll(timezoneList)
                // The language and time zone section shows the saved zone once the list is here.
                EventBus.getDefault().post("TIMEZONE_LIST_CALLED")
            }
        })

        profileViewModel.settingsSaveResult.observe(this, ResponseObserver2(this))
        profileViewModel.briefcaseDownloadResponse.observe(this, ResponseObserver(this))
    }

    fun showEditProfileSection() {
        showSection(AppFragmentState.EDIT_PROFILE_FRAGMENT, R.string.EDIT_PROFILE)
    }

    fun showBriefcaseSection() {
        showSection(AppFragmentState.BRIEFCASE_FRAGMENT, R.string.MY_BRIEFCASE)
    }

    fun showBookmarkSection() {
        showSection(AppFragmentState.BOOKMARKS_FRAGMENT, R.string.BOOKMARK)
    }

    fun showTicketInvoicesSection() {
        showSection(AppFragmentState.TICKET_INVOICES_FRAGMENT, R.string.TICKET_INVOICES)
    }

    fun showSessionHistorySection() {
        showSection(AppFragmentState.SESSION_HISTORY_FRAGMENT, R.string.SESSION_HISTORY)
    }

    fun showSettingsSection() {
        showSection(AppFragmentState.SETTINGS_FRAGMENT, R.string.SETTINGS)
    }

    fun showLanguageTimezoneSection() {
        showSection(AppFragmentState.LANGUAGE_TIMEZONE, R.string.LANGUAGE_TIMEZONE_TITLE)
    }

    /** As the menu's exhibitor-central entry does: the section's fragment, then its title. */
    private fun showSection(section: AppFragmentState, titleId: Int) {
        fragmentNavigator.navigateTo(section, null, false)
        binding.titleView.text = getString(titleId)
    }

    companion object {
        const val DEFAULT_SECTION_INDEX = 0
    }
}
