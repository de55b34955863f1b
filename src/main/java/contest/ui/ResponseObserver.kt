/*
 * Lets one Observer serve many screens: each public constructor stores a fragment as target
 * together with a numeric type code, and onChanged dispatches on that code. Each branch casts the
 * target and the emitted value to the types it expects, so pairing an observer with a source of
 * another value type throws ClassCastException. Branches either render a successful response
 * (contest pager, profile, notification settings, bookmark and note lists, exhibitor list) or show
 * an error through AppUtils.showError or a snackbar. The exhibitor branch delegates to
 * showExhibitors, which also attaches an error observer once per view lifecycle, tracked through
 * errorObserverOwner.
 */
package contest.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.bookmarks.BookmarksBoothTabFragment
import app.bookmarks.BookmarksDelegateFragment
import app.bookmarks.BriefcaseNotesFragment
import app.bookmarks.GeneralSettingsFragment
import app.bookmarks.FileAndDocumentsFragment
import app.bookmarks.InterestsFragment
import app.bookmarks.LookingForFragment
import app.bookmarks.NotificationsSettingsFragment
import app.bookmarks.ProfileFragment
import app.bookmarks.SocialLinksFragment
import contest.ContestJoinListAdapter
import app.exhibitor.ExhibitorListFragment
import app.exhibitor.ExhibitorObserver
import app.exhibitor.ExhibitorTeamMemberFragment
import app.weldetec.AddProductImageFragment
import app.weldetec.AddVideoFragment
import app.weldetec.BrochureUploadFragment
import app.weldetec.WeldeTecHomeFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.ExhibitorProductAndServiceFragment
import app.weldetec.ExhibitorSocialLinksFragment
import app.response.BaseActivity
import sponsor.MarginPageTransformer
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.profile.WebSettings
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable

class ResponseObserver : Observer<Any?> {

    /**
     * Dispatch code fixed by the constructor used. The constructors shown use 0 to 20, and
     * onChanged has explicit branches for 0 to 19, so code 20 is handled by the else branch.
     */
    val type: Int
    /**
     * The fragment given to the constructor. onChanged casts it back according to type, so type
     * and target must always be set as the pair a constructor defines.
     */
    val target: Any
    /**
     * View lifecycle owner for which showExhibitors last attached the error observer. It stays
     * null until the first exhibitor response arrives.
     */
    private var errorObserverOwner: LifecycleOwner? = null

    /**
     * Private, so a code can only be paired with a target through one of the typed constructors
     * below.
     */
    private constructor(type: Int, target: Any) {
        this.type = type
        this.target = target
    }

    /**
     * The codes do not follow declaration order: for example, AddProductImageFragment gets 2 and
     * BrochureUploadFragment gets 4. A new fragment type needs both a new constructor code and a
     * matching branch in onChanged.
     */
    constructor(fragment: ContestFragment) : this(0, fragment)

    constructor(fragment: CreateContestFragment) : this(1, fragment)
    constructor(fragment: BrochureUploadFragment) : this(4, fragment)
    constructor(fragment: AddProductImageFragment) : this(2, fragment)
    constructor(fragment: WeldeTecHomeFragment) : this(5, fragment)
    constructor(fragment: AddVideoFragment) : this(3, fragment)
    constructor(fragment: ExhibitorProductAndServiceFragment) : this(6, fragment)
    constructor(fragment: WeldeTecProductVideosFragment) : this(7, fragment)
    constructor(fragment: ExhibitorSocialLinksFragment) : this(8, fragment)
    constructor(fragment: BookmarksBoothTabFragment) : this(9, fragment)
    constructor(fragment: BookmarksDelegateFragment) : this(10, fragment)
    constructor(fragment: GeneralSettingsFragment) : this(16, fragment)
    constructor(fragment: NotificationsSettingsFragment) : this(17, fragment)
    constructor(fragment: ProfileFragment) : this(15, fragment)
    constructor(fragment: SocialLinksFragment) : this(18, fragment)
    constructor(fragment: InterestsFragment) : this(12, fragment)
    constructor(fragment: FileAndDocumentsFragment) : this(11, fragment)
    constructor(fragment: LookingForFragment) : this(13, fragment)
    constructor(fragment: BriefcaseNotesFragment) : this(14, fragment)
    constructor(fragment: ExhibitorListFragment) : this(19, fragment)
    constructor(fragment: ExhibitorTeamMemberFragment) : this(20, fragment)

    /**
     * Called with each emitted value. The type code picks the branch, and that branch decides
     * whether the value is read as a CommonResponse, an Error, or a model object.
     */
    override fun onChanged(o: Any?) {
        when (type) {
            // On success with a non-null ContestResponse: a non-empty list shows the header and
            // builds the pager, while an empty or null list hides the header. Null response data
            // changes nothing.
            0 -> (target as ContestFragment).run {
                o as CommonResponse<*>
                if (o.error == null) {
                    val contestResponse = o.success?.data as ContestResponse?
                    contestResponse?.let {
                        if (contestResponse.list.isNullOrEmpty().not()) {
                            fragmentLayoutBinding.headerLayout.visibility = View.VISIBLE
                            // Unchecked cast, so it throws if the list is not an ArrayList.
                            val contestList = contestResponse.list as ArrayList<ContestListItem>
                            val contestJoinListAdapter = ContestJoinListAdapter(
                                requireActivity(),
                                requireContext()
                            )
                            fragmentLayoutBinding.viewPager2.adapter = contestJoinListAdapter
                            fragmentLayoutBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            // ViewPager2 keeps this many pages on each side of the current one, so
                            // neighbouring pages are already laid out when the transformer offsets
                            // them.
                            fragmentLayoutBinding.viewPager2.offscreenPageLimit = 3
                            // The contests are added after the adapter is attached to the pager.
                            contestJoinListAdapter.contests.addAll(contestList)
                            // Both dimension resources are converted to float pixels for
                            // MarginPageTransformer, which also receives the fragment itself.
                            val pageMargin =
                                resources.getDimensionPixelOffset(R.dimen.pageMargin)
                                    .toFloat()
                            val pageOffset =
                                resources.getDimensionPixelOffset(R.dimen.offset)
                                    .toFloat()
                            fragmentLayoutBinding.viewPager2.setPageTransformer(
                                MarginPageTransformer(
                                    pageOffset,
                                    pageMargin, this
                                )
                            )

                        } else {
                            fragmentLayoutBinding.headerLayout.visibility = View.GONE
                        }

                    }

                } else {
                    // The error's message goes through toString(), so a null message is passed as
                    // the text "null".
                    AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
                }
            }

            // Acts only on success with a non-null ResponseContestItem. The response code then
            // picks one of two exits: close the activity, or broadcast the item and pop the
            // navigator.
            1 -> (target as CreateContestFragment).run {
                o as CommonResponse<*>
                if (o.error == null) {
                    run {
                        val data = o.success
                        if (data != null) {
                            val d = data.data as ResponseContestItem?
                            if (d != null) {
                                // equals on a nullable String returns false for a null code, so a
                                // missing code takes the broadcast branch.
                                if (o.success?.code.equals("WAIT_MODERATOR_APPROVE")) {
                                    val msgToDisplay =
                                        o.success?.message.toString()
                                    if (msgToDisplay.isNotEmpty()) {
                                        Toast.makeText(requireActivity(), msgToDisplay, Toast.LENGTH_SHORT).show()
                                    }
                                    binding?.searchEditText?.setText("")
                                    // Finishes the whole host activity rather than popping one
                                    // screen.
                                    requireActivity().finish()
                                } else {
                                    val dataToSent = Intent()

                                    dataToSent.action = "com.example.ACTION_SOMETHING"
                                    // The data must be Serializable or this cast throws. Receivers
                                    // read it under the "CreateFeedData" extra of the broadcast
                                    // action set above.
                                    dataToSent.putExtra("CreateFeedData", o.success!!.data as Serializable)

                                    requireActivity().sendBroadcast(dataToSent)
                                    // Assumes the host is a ContestNavigationActivity; any other
                                    // activity makes this cast throw. pop runs only after the
                                    // broadcast has been sent.
                                    val act =
                                        requireActivity() as ContestNavigationActivity
                                    act.navigator?.pop(true)

                                }
                            }
                        }
                    }
                } else {
                    AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
                }
            }
            // After the upload succeeds, clears AppUtils.imageUri and replaces the stack with
            // EXHIBITOR_CENTRAL, passing page 3.
            2 -> (target as AddProductImageFragment).run {
                o as CommonResponse<*>
                if (o.error == null) {
                    AppUtils.imageUri = ""
                    val bundle = Bundle()
                    // Each WeldeTec branch passes its own EC_NAVIGATION_PAGE value: 3 here, 4
                    // after a video, and 1 from the home branch.
                    bundle.putInt("EC_NAVIGATION_PAGE", 3)
                    (requireActivity() as WeldeTecActivity).fragmentNavigator?.replaceStack(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
                } else {
                    AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
                }
            }
            // Same flow as the product image branch, but passes page 4 and clears no shared URI.
            3 -> (target as AddVideoFragment).run {
                o as CommonResponse<*>
                run {
                    if (o.error == null) {
                        val bundle = Bundle()
                        bundle.putInt("EC_NAVIGATION_PAGE", 4)
                        (requireActivity() as WeldeTecActivity).fragmentNavigator?.replaceStack(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
                    } else {
                        AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
                    }
                }
            }
            // This branch receives an Error? rather than a CommonResponse. A non-null error
            // re-enables footerLayout before it is shown; null emissions are ignored.
            4 -> (target as BrochureUploadFragment).run {
                o as Error?
                o?.let {
                    binding.footerLayout.isEnabled = true
                    AppUtils.showError(requireActivity(), o, "")
                }
            }
            // Clears both shared image URIs on success. Navigation goes through activityToPass
            // instead of requireActivity().
            5 -> (target as WeldeTecHomeFragment).run {
                o as CommonResponse<*>
                if (o.error == null) {
                    AppUtils.bitmapUri = ""
                    AppUtils.selectedImageUri = ""
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (activityToPass as WeldeTecActivity).fragmentNavigator?.replaceStack(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
                } else {
                    AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
                }
            }
            // Codes 6, 7 and 8 behave the same way: a non-null Error is shown with an empty
            // message argument, and null is ignored.
            6 -> (target as ExhibitorProductAndServiceFragment).run {
                o as Error?
                o?.let {
                    AppUtils.showError(requireActivity(), o, "")
                }
            }
            7 -> (target as WeldeTecProductVideosFragment).run {
                o as Error?
                o?.let {
                    AppUtils.showError(requireActivity(), o, "")
                }
            }
            8 -> (target as ExhibitorSocialLinksFragment).run {
                o as Error?
                o?.let {
                    AppUtils.showError(requireActivity(), o, "")
                }
            }
            // The value may be null, and it is handled only when it has no error and a non-null
            // success. The item whose id matches the returned moduleId is then removed.
            9 -> (target as BookmarksBoothTabFragment).run {
                o as CommonResponse<*>?
                run {
                    if (o?.error == null && o?.success != null) {
                        // If no item matches the returned moduleId, index stays -1 and nothing
                        // is removed.
                        var index = -1
                        for (indexedItem in items.withIndex()) {
                            val item = indexedItem.value as ExhibitorItem?
                            val id = item?.id.toString()
                            // The response is read again on every loop pass, but it is the same
                            // object each time.
                            val exhibitorResponse = o.success?.data as ExhibitorRemoveBookmarkResponse?
                            val moduleID = exhibitorResponse?.moduleId
                            if (id == moduleID) {
                                index = indexedItem.index
                                break
                            }
                        }
                        if (index >= 0) {
                            items.removeAt(index)
                            // removeAt must come before notifyItemRemoved at the same index, so
                            // the adapter positions stay aligned with items.
                            binding.shimmerList.adapter?.notifyItemRemoved(index)
                            setupEmptyState()
                        }
                    }
                }
            }
            // The value is a BookmarkListResponse? rather than a CommonResponse. Refreshing stops
            // first, then the page's attendees or speakers are appended according to tabType.
            10 -> (target as BookmarksDelegateFragment).run {
                val response: BookmarkListResponse? = o as BookmarkListResponse?

                binding.refreshLayout.isRefreshing = false
                // Only the first page sets maxPage. For example, totalPages 5 gives maxPage 5, and
                // a null response gives 0. Later pages just append.
                if (page == 1) {
                    maxPage = response?.totalPages ?: 0
                    binding.shimmerList.p0()
                }
                // Any other tabType appends nothing but still rebinds the list below.
                when (tabType) {
                    "ATTENDEE" -> {
                        // A null response or list appends nothing, and the empty state is still
                        // updated.
                        attendees.addAll(response?.attendee ?: listOf())
                        updateAttendeesEmptyState()
                    }
                    "SPEAKER" -> {
                        speakers.addAll(response?.speaker ?: listOf())
                        updateSpeakersEmptyState()
                    }
                }
                // Rebinds the whole list after the append.
                binding.shimmerList?.adapter?.notifyDataSetChanged()
            }
            // A non-null Error is shown with an empty message; null is ignored.
            11 -> (target as FileAndDocumentsFragment).run {
                val e: Error? = o as Error?
                e?.let {
                    AppUtils.showError(requireActivity(), it, "")
                }
            }
            12 -> (target as InterestsFragment).run {
                // The save button stops loading even when the response is null; the success
                // snackbar is shown only for a non-null response without an error.
                val t = o as CommonResponse<*>?
                setButtonLoading(binding.btnSubmit, false)
                // takeIf drops a response that carries an error, so such a response shows no
                // snackbar and no error.
                t?.takeIf { it.error == null }?.let {
                    AppUtils.showSnackBar(
                        requireActivity(),
                        getString(
                            R.string.UPDATED_SUCCESSFULY_MSG
                        ),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            // On success, stores the ProfileSettingResponse on the fragment and copies lookingfor
            // into emailInput and offering into passwordInput.
            13 -> (target as LookingForFragment).run {
                o as CommonResponse<*>
                if (o.error == null) {
                    profileSettingResponse = o.success?.data as ProfileSettingResponse?
                    profileSettingResponse?.run {
                        val lookingFor = lookingfor
                        val offering = profileSettingResponse?.offering
                        binding.emailInput.setText(lookingFor)
                        binding.passwordInput.setText(offering)
                    }
                } else {
                    // Errors are shown with an empty message argument.
                    AppUtils.showError(requireActivity(), o.error, "")
                }
            }
            // The value is a BriefcaseNoteResponse?. Loading and refreshing stop, new notes are
            // appended, the empty-state views are filled, and the list or the empty container is
            // shown.
            14 -> (target as BriefcaseNotesFragment).run {
                val response: BriefcaseNoteResponse? = o as BriefcaseNoteResponse?
                binding.shimmerList.p0()
                binding.swipeRefresh.isRefreshing = false
                // A null or empty list leaves notes unchanged, and null entries are filtered out.
                // For example, [a, null, b] appends two notes.
                if (response?.list != null && response.list.isNotEmpty()) notes.addAll(
                    response.list.filterNotNull()
                )
                // The empty-state image, title and subtitle live in the toolbar binding. They are
                // set on every call, whether or not notes is empty.
                val text = binding.toolbar
                val headingText = getString(R.string.EMPTY_NOTES_TEXT)
                (text).run {
                    imageView.setImageResource(R.drawable.ic_empty_note)
                    titleText.text = headingText
                    subtitleText.text = ""
                }
                // notes is checked after the append, so the empty container is shown only when
                // notes holds nothing at all.
                if (notes.isEmpty()) {
                    binding.listContainer.visibility = View.VISIBLE
                    binding.shimmerList.visibility = View.GONE
                } else {
                    binding.listContainer.visibility = View.GONE
                    binding.shimmerList.visibility = View.VISIBLE
                }
                binding.shimmerList.adapter?.notifyDataSetChanged()
            }
            // The progress dialog is hidden before the error check, so it closes on both success
            // and failure.
            15 -> (target as ProfileFragment).run {
                o as CommonResponse<*>
                if (activity is BaseActivity) {
                    (activity as BaseActivity).hideProgressDialog()
                }
                if (o.error == null) {
                    binding.container.visibility = View.VISIBLE//show container view when data from api come successfully
                    // Defaults are show = true and required = "YES". If getInstance returns null,
                    // isShowIndustry is null and the industry layout is hidden.
                    val isShowIndustry: Boolean? = SecurePrefs.getInstance(requireContext())?.getBoolean(
                        "IS_SHOW_INDUSTRIES", true
                    )
                    val industryIsRequired: String? = SecurePrefs.getInstance(requireContext())?.getString(
                        "IS_INDUSTRIES_REQUIRED", "YES"
                    )
                    if (isShowIndustry == true) {
                        binding.industryLayout.visibility = View.VISIBLE
                        // The label and error text are set only when the fragment sits in a
                        // BaseActivity.
                        if (activity is BaseActivity) {
                            val label = SecurePrefs.getInstance(activity as BaseActivity)
                                ?.getString("INDUSTRY_LABEL", getString(R.string.INDUSTRY))
                            // A case-insensitive "yes" adds an asterisk: a label "Industry"
                            // becomes "Industry*". The error text uses the label without it.
                            if (industryIsRequired != null && industryIsRequired.equals(
                                    "YES",
                                    true
                                )
                            ) binding.industryLabel.text = "$label*" else binding.industryLabel.text = label
                            binding.industryError.text = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, label)
                        }
                    } else {
                        binding.industryLayout.visibility = View.GONE
                    }
                    // The profile views below are filled only when the response carries
                    // ProfileSettingResponse data.
                    profileSettingResponse = o.success?.data as ProfileSettingResponse?
                    profileSettingResponse?.let {
                        setProfileData()
                        setProfileListeners()
                        val pictureUrl: String? = profileSettingResponse?.profilePictures?.thumb
                        // An empty first name is passed when firstName is null.
                        loadProfileImage(binding.imgProfile, pictureUrl, profileSettingResponse?.firstName ?: "")
                        binding.industryEditText.setText(profileSettingResponse?.industry ?: "")
                        val json: String
                        // The country list comes from a bundled asset, read and parsed again on
                        // every successful profile response.
                        val reader = BufferedReader(
                            InputStreamReader(
                                requireActivity().application.assets.open("country_state_name.json"),
                                Charsets.UTF_8
                            )
                        )
                        // use closes the reader even if readText throws.
                        json = reader.use { it.readText() }
                        val countryState = Gson().fromJson(json,
                            CountryState::class.java)
                        if (countryState != null) {
                            // Runs only when both the asset list and the profile's country are
                            // non-empty; otherwise selectedCountry is left as it was.
                            if (countryState.countryState != null && countryState.countryState.isNullOrEmpty()
                                    .not() && profileSettingResponse?.country.isNullOrEmpty().not()
                            ) {
                                // Only a single case-insensitive match on the country name is kept
                                var j = 0
                                var country: CountryStateItem? = null
                                for (item in countryState.countryState) {
                                    if (item.countryName != null && item.countryName.isNullOrEmpty()
                                            .not() && item.countryName.equals(
                                            profileSettingResponse?.country,
                                            true
                                        )
                                    ) {
                                        // j counts matches. For example, if both "France" and
                                        // "france" appear, the second match resets country to null
                                        // and stops the loop.
                                        if (j == 0) {
                                            country = item
                                            j++
                                        } else {
                                            country = null
                                            break
                                        }
                                    } else {
                                        continue
                                    }
                                }
                                // Receives the single match, or null when there are none or
                                // several.
                                selectedCountry = country
                            }
                        }
                        // The custom profile fields are applied last and may be null.
                        val profileFields = profileSettingResponse?.userProfileFields
                        setUserProfileFields(profileFields)
                    }
                } else {
                    // Errors are shown with an empty message argument.
                    AppUtils.showError(requireActivity(), o.error, "")
                }
            }
            // A non-null Error is shown; null is ignored.
            16 -> (target as GeneralSettingsFragment).run {
                val error: Error? = o as Error?
                error?.let { AppUtils.showError(requireActivity(), it, "") }
            }
            // The value is a WebSettings?. When settings or its dESKTOP/eMAIL parts are null, the
            // first two checkboxes default to checked and the two switches to off.
            17 -> (target as NotificationsSettingsFragment).run {
                val settings: WebSettings? = o as WebSettings?

                binding.checkNetworkingAlerts.isChecked = settings?.dESKTOP?.pushFromOrganiser ?: true

                binding.checkQnaAlerts.isChecked = settings?.dESKTOP?.newPostActivity ?: true

                binding.switchSound.isChecked = settings?.dESKTOP?.isDisabled ?: false

                binding.switchVibrate.isChecked = settings?.eMAIL?.isDisabled ?: false
                // For each organiser setting, isDesktop 1 reveals and sets one desktop checkbox,
                // and isEmail 1 reveals one email checkbox, each chosen by
                // communityFunctionalityTypeId. For example, an entry with both flags and id 2
                // shows checkPollAlerts (dESKTOP.newChat) and checkChatAlerts (eMAIL.newChat). Ids
                // not listed are ignored.
                settings?.organiserSetting?.forEach {
                    if (it?.isDesktop == 1) {
                        when (it.communityFunctionalityTypeId) {
                            1 -> {
                                binding.checkSurveyAlerts.visibility = View.VISIBLE
                                // settings is non-null inside forEach because the loop runs only
                                // through settings?. Each checkbox stays checked when its field is
                                // null.
                                binding.checkSurveyAlerts.isChecked = settings.dESKTOP?.newProfileView ?: true
                            }
                            2 -> {
                                binding.checkPollAlerts.visibility = View.VISIBLE
                                binding.checkPollAlerts.isChecked = settings.dESKTOP?.newChat ?: true
                            }
                            5-> {
                                binding.checkEmailEnabled.visibility = View.VISIBLE
                                binding.checkEmailEnabled.isChecked = settings.dESKTOP?.newPost ?: true
                            }
                            6-> {
                                binding.checkPushEnabled.visibility = View.VISIBLE
                                binding.checkPushEnabled.isChecked = settings.dESKTOP?.newPoll ?: true
                            }
                            40 -> {
                                binding.checkSessionAlerts.visibility = View.VISIBLE
                                binding.checkSessionAlerts.isChecked = settings.dESKTOP?.newMeeting ?: true
                            }
                            42 -> {
                                binding.checkReminderAlerts.visibility = View.VISIBLE
                                binding.checkReminderAlerts.isChecked = settings.dESKTOP?.scheduleReminder ?: true
                            }
                        }
                    }

                    // Checked separately from isDesktop, so one entry can reveal a checkbox in
                    // both groups.
                    if (it?.isEmail == 1) {
                        when (it.communityFunctionalityTypeId) {
                            1 -> {
                                binding.checkEventAlerts.visibility = View.VISIBLE
                                binding.checkEventAlerts.isChecked = settings.eMAIL?.newProfileView ?: true
                            }
                            2 -> {
                                binding.checkChatAlerts.visibility = View.VISIBLE
                                binding.checkChatAlerts.isChecked = settings.eMAIL?.newChat ?: true
                            }
                            4 -> {
                                binding.checkSmsEnabled.visibility = View.VISIBLE
                                binding.checkSmsEnabled.isChecked = settings.eMAIL?.newMeeting ?: true
                            }
                        }
                    }
                }
            }
            // The error goes to showError without a null check, so null emissions reach it as
            // well.
            18 -> (target as SocialLinksFragment).run {
                val error: Error? = o as Error?
                AppUtils.showError(requireActivity(), error, "")
            }
            // Exhibitor list responses go through the extension function below.
            19 -> (target as ExhibitorListFragment).showExhibitors(o)
            else -> (target as ExhibitorTeamMemberFragment).run {
                val response: CommonResponse<*> = o as CommonResponse<*>
                response.error?.let {
                    // An error without a message shows the generic one.
                    val errorMessage: String = it.message ?: getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showSnackBar(
                        requireActivity(),
                        errorMessage,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }

    /**
     * Written as an extension, so it can use the fragment's members and this observer's
     * errorObserverOwner. It clears isLoading, then either replaces or extends the list depending
     * on currentPage, or shows an error, and finally attaches the error observer.
     */
    private fun ExhibitorListFragment.showExhibitors(o: Any?) {
        val response = o as CommonResponse<*>?
        isLoading = false
        run {
            // A null response also passes this check. It then finds no success data and falls
            // through to showError with a null error.
            if ((response?.error) == null) {
                defaultTags.clear()
                // The labelled run lets return@init skip the error display once a list has been
                // handled.
                run init@{
                    val data = response?.success
                    if (data != null) {
                        val exhibitorListResponse = data.data as ExhibitorListResponse?
                        if (exhibitorListResponse != null) {
                            // totalItems stores the page count, which is later compared with
                            // currentPage.
                            totalItems = exhibitorListResponse.totalPages ?: 0
                            // A fresh list each time, so the adapter receives only this response's
                            // items.
                            exhibitors = arrayListOf<ExhibitorsItem>()
                            binding.loadingRow.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            // currentPage 0 is the first page. refresh replaces the adapter
                            // content, and an empty result shows the empty state instead.
                            if (currentPage==0) {
                                binding.shimmerList.p0()
                                exhibitors?.clear()
                                // Unchecked cast; it throws if the exhibitors list is not an
                                // ArrayList.
                                exhibitors?.addAll(exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>)
                                if (exhibitors != null && exhibitors!!.isNotEmpty()) {
                                    for (i in exhibitors!!.indices) {
                                        val boothSize=exhibitors?.get(i)?.boothSize
                                        // boothSize maps to viewType: "LARGE" gives 1, "MEDIUM"
                                        // gives 2, and anything else, including null, gives 3.
                                        when (boothSize) {
                                            "LARGE" -> exhibitors?.get(i)?.viewType = 1
                                            "MEDIUM" -> exhibitors?.get(i)?.viewType = 2
                                            else -> exhibitors?.get(i)?.viewType = 3
                                        }
                                    }
                                    adapter?.let {
                                        val items = exhibitors ?: arrayListOf()
                                        it.refresh(items)

                                    }
                                } else {
                                    // An empty first page hides the list and shows loadingRow with
                                    // the empty icon.
                                    binding.apply {
                                        loadingRow.visibility = View.VISIBLE
                                        refreshLayout.visibility = View.GONE
                                        emptyIcon.setImageDrawable(
                                            resources.getDrawable(R.drawable.ic_empty_vb, activityToPass.theme)
                                        )
                                    }
                                }
                            } else {
                                // Later pages are classified the same way and handed to loadMore
                                // instead of refresh.
                                exhibitors?.clear()
                                exhibitors?.addAll(exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>)
                                (exhibitors?.indices ?: emptyList()).forEach {
                                    val boothSize=exhibitors?.get(it)?.boothSize
                                    when (boothSize) {
                                        "LARGE" -> exhibitors?.get(it)?.viewType = 1
                                        "MEDIUM" -> exhibitors?.get(it)?.viewType = 2
                                        else -> exhibitors?.get(it)?.viewType = 3
                                    }
                                }

                                adapter?.let {
                                    val items = (exhibitors ?: arrayListOf())
                                    it.loadMore(items)
                                }
                            }

                            // For example, totalPages 3 with currentPage 3 sets hasMore to false.
                            // A currentPage below the total leaves hasMore unchanged.
                            if (currentPage >= totalItems) {
                                hasMore = false
                            }
                            return@init
                        }
                    }
                    // Reached on an error response, or when the response, success or data is null.
                    val error: Error? = response?.error
                    AppUtils.showError(requireActivity(), error, error?.message.toString())
                }
            }
        }
        // Registers the error observer once per view lifecycle, with
        // ExhibitorObserver mode 2.
        if (errorObserverOwner !== viewLifecycleOwner) {
            errorObserverOwner = viewLifecycleOwner
            // The observer is bound to viewLifecycleOwner, so LiveData drops it when that view is
            // destroyed, and a new view registers again.
            exhibitorViewModel.error.observe(viewLifecycleOwner, ExhibitorObserver(this, 2))
        }
    }
}
