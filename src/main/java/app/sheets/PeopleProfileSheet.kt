package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.adapters.InterestAdapter
import app.databinding.EventScreenBinding
import app.databinding.PopupMenuBinding
import app.response.ResponseObserver2
import app.touch.NetworkUtils
import com.torritra.models.block.user.BlockedUsers
import app.util2.AppUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.common.Payload
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import kotlin.jvm.internal.Lambda

/**
 * A person's profile sheet, opened with the person's id as argument "AttendeeId" by the chat, the
 * people lists and the other screens that show people: sourceType is the row it was opened from,
 * cameFrom the opening screen's name, initialListener hears what the sheet did to the person. Written
 * from its callers and its observers (PeopleSheetObserver, MeetingResponseCallback,
 * ActionResponseHandler, app.response.ResponseObserver2 21 for the navigate settings), on the layout
 * layout_delegate_profile: the signed-in user's navigate settings come first (they say whose
 * profile may be seen), then the person's details, which PeopleSheetObserver hands to
 * [bindProfile]; a person the user blocked shows the blocked layout instead.
 *
 * The nested classes come in five identical pairs, each one a zero-argument function that other
 * code can pass where a store or fragment producer is expected.
 */
class PeopleProfileSheet @JvmOverloads constructor(
    @JvmField val sourceType: Int = 0,
    val cameFrom: String = "",
    @JvmField val initialListener: ProfileActionListener = NoOpListener()
) : PeopleProfileSheetBase(), View.OnClickListener, ConfirmationBottomSheet.ConfirmationListener {

    /** What the opening screen hears of the sheet's action on the person at its row. */
    fun interface ProfileActionListener {
        fun onProfileAction(position: Int, isConnected: Boolean)
    }

    companion object {
        const val TAG = "PeopleProfileSheet"
    }

    /** The person shown. */
    val attendeeId: String
        get() = arguments?.getString("AttendeeId").orEmpty()

    lateinit var layoutBottomSheetBinding: EventScreenBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var activityToPass: Activity

    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    /** The opening screen's callback for the sheet's bookmark changes (the bookmarks' tab). */
    @JvmField
    var optionsItemClickListener: app.callback.ResultCallback? = null
    /** The members list whose row a bookmark in a list updates (ActionResponseHandler); the sheet shows none. */
    @JvmField
    var subscriptionBinding: app.adapters.MembersAdapter? = null
    var navigateCallResponse: NavigateCallResponse? = null
    @JvmField
    var peopleDetail: PeopleDetailResponse? = null
    /** The people type the options menu's analytics record; no caller sets it. */
    @JvmField
    var attendeeType: String? = null
    /** The block confirmation the options menu opens (PopupMenuClickListener). */
    @JvmField
    var bottomSheetDialog: DialogFragment? = null
    var userMeetingResponse: UserMeetingResponse? = null
    var isHybridMeeting = false
    var isMeetingScheduled = false
    var attendeeFirstName: String? = null
    var attendeeUserId: String? = null
    val camefrom: String
        get() = cameFrom
    private var profileRequested = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        activityToPass = requireActivity()
        layoutBottomSheetBinding = BindingInflater.inflateBinding(componentContext,
                R.layout.layout_delegate_profile, null, false,
                "inflate(LayoutInflater.from(context), R.layout.layout_delegate_profile, null, false)") as EventScreenBinding
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        layoutBottomSheetBinding.frameLayout.setOnClickListener(this)
        layoutBottomSheetBinding.backgroundImage.setOnClickListener(this)
        layoutBottomSheetBinding.ivBadge.setOnClickListener(this)
        // The layout's add-note row (llAddNote) and bookmark row (linBookmark).
        layoutBottomSheetBinding.linFifth.setOnClickListener(this)
        layoutBottomSheetBinding.linTop.setOnClickListener(this)
        // The chat row (linChat) and the tap-to-schedule row (relTapToScheduleMeet).
        layoutBottomSheetBinding.linMiddle.setOnClickListener(this)
        layoutBottomSheetBinding.relFirstSection.setOnClickListener(this)
        addBookmarkViewModel.response.observe(this, ActionResponseHandler(this, false, sourceType, 1))
        removeBookmarkViewModel.response.observe(this, ActionResponseHandler(this, false, sourceType, 0))

        // Whose profile may be seen is in the user's navigate settings, so they are asked for first;
        // the person's details are asked for once they are there.
        navigationViewModel.navigateCallResponse.observe(this, ResponseObserver2(this))
        navigationViewModel.navigateCallResponse.observe(this) {
            if (!profileRequested) {
                profileRequested = true
                speakerViewModel.peopleDetailLiveData.observe(this, PeopleSheetObserver(this, 1))
                speakerViewModel.getPeopleDetail(attendeeId, Payload(PeopleDetailResponse()), true)
            }
        }
        navigationViewModel.fetchNavigationCall()
        blockedUsersViewModel.blockedUser.observe(this, PeopleSheetObserver(this, 0))
        blockedUsersViewModel.loadBlockedUsers(attendeeId)
        return bottomSheet
    }

    /** Shows [detail]; [scheduledStatus] 1 offers a meeting, [physicalMeet] 1 a meeting on site. */
    fun bindProfile(detail: PeopleDetailResponse, scheduledStatus: Int, physicalMeet: Int) {
        val info = detail.userInfo
        val b = layoutBottomSheetBinding
        attendeeFirstName = info?.firstName
        attendeeUserId = info?.userId ?: detail.id
        val name = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ").trim()
        b.txtTitle.text = name
        b.txtNinth.text = name
        val designation = info?.designation.orEmpty()
        val organisationName = info?.organisationName.orEmpty()
        b.txtFourth.text = if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
            "$designation ${getString(R.string.AT)} $organisationName"
        } else designation + organisationName
        AppUtils.loadImage(requireContext(), b.civProfile, null, info?.profilePictures?.thumb ?: info?.profilePictures?.orignal,
                AppUtils.getFirstNameInitial(name))
        // Each part is shown only when the person filled it in.
        b.txtSecond.text = info?.about.orEmpty()
        b.txtSecond.visibility = if (info?.about.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.txtThird.visibility = b.txtSecond.visibility
        b.txtSeventh.text = info?.lookingfor.orEmpty()
        b.linBottom.visibility = if (info?.lookingfor.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.txtTenth.text = info?.offering.orEmpty()
        b.linSecond.visibility = if (info?.offering.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.txtFifth.text = info?.industry.orEmpty()
        b.txtFifth.visibility = if (info?.industry.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.txtSixth.visibility = b.txtFifth.visibility
        if (!info?.intrests.isNullOrEmpty()) {
            b.recyclerViewThird.layoutManager = FlexboxLayoutManager(requireContext())
            b.recyclerViewThird.adapter = InterestAdapter(requireContext(), ArrayList(info!!.intrests!!))
        }
        b.linFirst.visibility = if (scheduledStatus == 1 || physicalMeet == 1) View.VISIBLE else View.GONE
        b.bookmarkIcon.setImageResource(if (info?.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
        b.nestedScrollView.visibility = View.VISIBLE
    }

    /** The person is not blocked: nothing more than the profile's own view is needed. */
    fun onUserNotBlocked() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onClick(view: View?) {
        when (view) {
            layoutBottomSheetBinding.toolbar.secondButton ->
                startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
            layoutBottomSheetBinding.ivBadge -> showOptionsMenu(view)
            // A note about the person, as the scanned lead's sheet takes one.
            layoutBottomSheetBinding.linFifth -> NoteBottomSheetDialog(attendeeId, NoteType.ATTENDEE.toString())
                    .show(requireActivity().supportFragmentManager, NoteBottomSheetDialog.TAG)
            layoutBottomSheetBinding.linTop -> toggleBookmark()
            // A chat with the person, as a booth member's chat icon opens one.
            layoutBottomSheetBinding.linMiddle -> startActivity(Intent(requireContext(), NewChatActivity::class.java)
                    .putExtra("IsFromChatMessages", true)
                    .putExtra("CHAT_ID", "")
                    .putExtra("TARGET_ID", attendeeUserId)
                    .putExtra("CHAT_NAME", layoutBottomSheetBinding.txtTitle.text.toString()))
            // With no quick slots to choose, the schedule sheet opens on the person's meeting days;
            // the row takes no second tap for a second (DeferredAction 0 enables it again).
            layoutBottomSheetBinding.relFirstSection -> {
                layoutBottomSheetBinding.relFirstSection.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DeferredAction(this), 1000)
                userMeetingResponse?.let {
                    ScheduleMeetingSheet(it, null, attendeeFirstName ?: "", attendeeUserId ?: "", isHybridMeeting, camefrom)
                            .show(requireActivity().supportFragmentManager, ScheduleMeetingSheet.TAG)
                }
            }
            else -> dismiss()
        }
    }

    /**
     * Adds the person's bookmark, or takes it off when set, as the people list sends it (module
     * ATTENDEE); ActionResponseHandler shows the reply.
     */
    private fun toggleBookmark() {
        val bookmark = ExhibitorListRequest()
        bookmark.moduleId = attendeeId
        bookmark.moduleType = getString(R.string.ATTENDEE_CAPS)
        val connected = NetworkUtils.isNetworkConnected(requireContext())
        if (peopleDetail?.userInfo?.isBookmark == true) {
            removeBookmarkViewModel.removeBookmark(connected, Request(Payload(bookmark)))
        } else {
            addBookmarkViewModel.addBookmark(connected, Request(Payload(bookmark)))
        }
    }

    /** The report option's menu: report the person (PopupMenuClickListener 0) or block them (1). */
    private fun showOptionsMenu(anchor: View) {
        val menu = PopupMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(menu.root, -2, -2, true)
        popupWindow.showAsDropDown(anchor)
        menu.titleText.text = getString(R.string.REPORT)
        menu.firstRow.setOnClickListener(PopupMenuClickListener(popupWindow, this, 0))
        menu.root.findViewById<TextView>(R.id.menuItemBlockUser).text = getString(R.string.BLOCK_UPPERCASE)
        menu.fourthRow.setOnClickListener(PopupMenuClickListener(popupWindow, this, 1))
        menu.fourthRow.visibility = View.VISIBLE
        menu.secondRow.visibility = View.GONE
        menu.thirdRow.visibility = View.GONE
    }

    /** Blocking confirmed: the person is stored among the blocked users. */
    override fun onPositiveClick() {
        val info = peopleDetail?.userInfo
        blockedUsersViewModel.blockUser(BlockedUsers(attendeeId, info?.profilePictures?.thumb.orEmpty(),
                info?.firstName.orEmpty(), info?.lastName.orEmpty(), info?.designation.orEmpty(),
                info?.organisationName.orEmpty()))
        bottomSheetDialog?.dismiss()
    }

    override fun onNegativeClick() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Resolves the owner lazily on each call, so the owner is looked up only when a store is first
     * needed, not when this object is built.
     */
    class ViewModelStoreFromOwnerA(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        /**
         * Calls the producer every time; no store is cached here.
         */
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Returns the same fragment passed in, which lets it serve as the owner producer for the store
     * lambdas.
     */
    class FragmentProviderA(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerB(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderB(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerC(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderC(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerD(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderD(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerE(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderE(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }
}
