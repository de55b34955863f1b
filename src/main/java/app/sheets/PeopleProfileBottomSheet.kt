package app.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import app.databinding.SessionDetailBinding3
import app.response.ResponseObserver2
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel

/**
 * A speaker's profile sheet, which the people section and the bookmarks' speakers tab open for a
 * speaker. Not in the tree; written from its callers (PeopleDelegateViewPagerFragment,
 * BookmarksDelegateFragment, EmptySwitchListener, SpeakerBookmarkListener) and its merged
 * observers: its base HiltBottomSheetBaseB (injected through ProfileEntryPoint), the speaker's id,
 * a type, the row it was opened from ([mode]) and the listener that hears the row's bookmark
 * ([fallbackListener]), its TAG, and the callback that hears the sheet's bookmark changes
 * ("BOOKMARK_ADDED"). On the layout layout_people_profile: the user's navigate settings come first
 * (BookmarkOrNavigateObserver 0; they say whose profile may be seen), then the speaker's details
 * (event/speakers/{id}/view), which ProfileOrBriefcaseObserver (0) hands to [bindProfile]; the
 * bookmark row adds the bookmark (BookmarkOrNavigateObserver 1 shows the reply), or takes it off
 * when set (app.response.ResponseObserver2 17 shows the reply).
 */
class PeopleProfileBottomSheet(
    var profileId: String = "",
    var type: String = "",
    @JvmField var mode: Int = 0,
    @JvmField val fallbackListener: OnToggleListener = OnToggleListener { _, _ -> }
) : HiltBottomSheetBaseB(), View.OnClickListener {

    // Kept in the arguments too, so the sheet that the system re-creates shows the same speaker.
    init { arguments = Bundle().apply { putString("profileId", profileId); putString("type", type); putInt("mode", mode) } }

    /** Hears a bookmark toggled on the person at [id]. */
    fun interface OnToggleListener {
        fun onToggle(id: Int, isChecked: Boolean)
    }

    /** The activity the sheet's content opens a booth's profile on (MultiClickListener, kind 0). */
    val activityToPass get() = requireActivity()

    /** The opening screen's callback for the sheet's bookmark changes. */
    @JvmField
    var optionsItemClickListener: ResultCallback? = null

    lateinit var binding: SessionDetailBinding3
    @JvmField
    var navigateCall: NavigateCallResponse? = null
    @JvmField
    var peopleDetail: PeopleDetailResponse? = null
    /** The profile file row whose briefcase reply ProfileOrBriefcaseObserver (1) refreshes; -1 none. */
    @JvmField
    var selectedPosition = -1
    @JvmField
    var filesAdapter: RecyclerView.Adapter<*>? = null

    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    private var profileRequested = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        profileId = requireArguments().getString("profileId", "")
        type = requireArguments().getString("type", "")
        mode = requireArguments().getInt("mode")
        binding = BindingInflater.inflateBinding(componentContext, R.layout.layout_people_profile, null, false,
                "inflate(LayoutInflater.from(context), R.layout.layout_people_profile, null, false)") as SessionDetailBinding3
        bottomSheet.setContentView(binding.root)
        // The layout's bookmark row (linBookmark).
        binding.actionsLayout.setOnClickListener(this)
        binding.bottomFrame.setOnClickListener { dismiss() }
        addBookmarkViewModel.response.observe(this, BookmarkOrNavigateObserver(this, 1))
        removeBookmarkViewModel.response.observe(this, ResponseObserver2(this))
        navigationViewModel.navigateCallResponse.observe(this, BookmarkOrNavigateObserver(this, 0))
        // The speaker's details are asked for once the navigate settings are there.
        navigationViewModel.navigateCallResponse.observe(this) {
            if (!profileRequested) {
                profileRequested = true
                speakerViewModel.peopleDetailLiveData.observe(this, ProfileOrBriefcaseObserver(this, 0))
                speakerViewModel.getSpeakerDetail(profileId, Payload(PeopleDetailResponse()))
            }
        }
        navigationViewModel.fetchNavigationCall()
        return bottomSheet
    }

    /** Shows [detail]: the speaker's name, designation, picture, about, bookmark and booth. */
    fun bindProfile(detail: PeopleDetailResponse, meetingStatus: Int, messagingStatus: Int) {
        val info = detail.userInfo
        val name = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ").trim()
        // txtName and the toolbar's nameToolbar.
        binding.unlockText.text = name
        binding.valueText.text = name
        // txtDesignation, imgProfile and txtAbout.
        binding.passwordText.text = info?.designation.orEmpty()
        AppUtils.loadImage(requireContext(), binding.avatarImage, null, info?.profilePictures?.thumb ?: info?.profilePictures?.orignal,
                AppUtils.getFirstNameInitial(name))
        binding.btnDoUpdate.text = info?.about.orEmpty()
        binding.arrowImg.setImageResource(if (detail.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
        // The booth row (rlExhibitorContainer, tvExhibitorName): the booth whose team the speaker is on.
        if (detail.exhibitorDetails != null) {
            binding.relayoutUser.visibility = View.VISIBLE
            binding.tagsText.text = detail.exhibitorDetails.name
            binding.relayoutUser.setOnClickListener(MultiClickListener(detail, this))
        }
    }

    /** The bookmark row: adds the speaker's bookmark (module SPEAKER), or takes it off when set, as the speakers' cards send it. */
    override fun onClick(view: View?) {
        if (view == binding.actionsLayout) {
            val bookmark = ExhibitorListRequest()
            bookmark.moduleId = profileId
            bookmark.moduleType = getString(R.string.SPEAKER_CAPS)
            if (peopleDetail?.isBookmark == true) {
                removeBookmarkViewModel.removeBookmark(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(bookmark)))
            } else {
                addBookmarkViewModel.addBookmark(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(bookmark)))
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = PeopleProfileBottomSheet::class.java.simpleName
    }
}
