/*
 * Shows a paged notification list in a bottom sheet dialog that also lets the user mark every
 * notification as read, and fades its header as the sheet slides. onCreateDialog inflates the
 * layout, sizes the peek height, resets paging state, attaches the scroll listener and requests
 * the first page; results and errors come back through observers registered on this fragment. The
 * public fields are shared with helper classes that receive this fragment, such as the scroll
 * listener, the response observers and MeetingInteractionCallback, which writes selectedIndex and
 * observing.
 */
package app.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapters.NotificationAdapter
import app.base.DisplayHelper
import app.databinding.ProfileHeaderBinding4
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import app.touch.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel

/**
 * cameFrom is written to the saved state here and read back at the start of onCreateDialog, so a
 * recreated sheet keeps its opening mode and its dismiss behavior.
 */
class NotificationBottomSheet(private var cameFrom: String = "") : HiltBottomSheetFragment(), View.OnClickListener {
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameFrom", cameFrom)
    }
    /**
     * Paging state: currentPage, userNotCount and orgNotCount go into every list request, and all
     * six of these fields are set back to their starting values each time onCreateDialog runs.
     */
    @JvmField var currentPage = 0
    @JvmField var loadedCount = 0
    @JvmField var isLoading: Boolean = false
    @JvmField var reachedEnd: Boolean = false
    @JvmField var userNotCount: Int = 0
    @JvmField var orgNotCount: Int = 0
    /**
     * Reset to false in onCreateDialog, so each new dialog registers its list observers once, on
     * its first load.
     */
    private var initialized: Boolean = false
    lateinit var layoutBottomSheetBinding: ProfileHeaderBinding4
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    @JvmField var listener: NotificationAdapter? = null
    val notificationViewModel: NotificationViewModel by viewModels()
    @JvmField var notifications: ArrayList<ListItem> = ArrayList()
    val markReadViewModel: NotificationMarkReadViewModel by viewModels()
    val meetingViewModel: MeetingInteractionViewModel? by viewModels<MeetingInteractionViewModel>()
    val feedViewModel: FeedViewModel by viewModels()
    @JvmField var selectedIndex = 0
    /**
     * Set to true by MeetingInteractionCallback when it first observes the schedule response;
     * onCreateDialog does not reset it, so that observer is added at most once per fragment.
     */
    var observing = false

    /**
     * Sends whatever currentPage and the two counts hold at call time, with a fixed limit of 10,
     * so a caller that wants another page updates those fields first.
     */
    fun loadNotifications() {
        val notificationRequest = NotificationRequest()
        notificationRequest.currentPage = currentPage
        notificationRequest.userNotCount = userNotCount
        notificationRequest.orgNotCount = orgNotCount
        notificationRequest.limit = 10
        val payload = Payload(notificationRequest)
        val request = Request(payload)
        // The connectivity result is passed along instead of stopping the call, unlike
        // MeetingInteractionCallback, which shows a toast and sends nothing when offline.
        notificationViewModel.getNotificationList(NetworkUtils.isNetworkConnected(requireContext()), request)

        // The response and error observers are added only on the first load after the dialog is
        // created; later pages arrive through those same observers.
        if (!initialized) {
            initialized = true
            // Removing first means a dialog recreated on the same fragment does not leave an
            // earlier observer running beside the new one.
            notificationViewModel.notificationResponse.removeObservers(this)
            notificationViewModel.notificationResponse.observe(this, NotificationResponseObserver(this, 1))
            notificationViewModel.error.removeObservers(this)
            notificationViewModel.error.observe(this, ErrorDialogObserver(this, 1))
        }
    }

    private fun markAllAsRead() {
        // This request and its payload are built and passed on to the call below.
        val request = Request<Any>()
        request.payload = Payload<Any>()
        markReadViewModel.markAsReadNotification(request)
        // Each tap on mark as read replaces the previous pair of observers on this fragment.
        markReadViewModel.markReadResponse.removeObservers(this)
        markReadViewModel.markReadResponse.observe(this, NotificationResponseObserver(this, 0))
        markReadViewModel.error.removeObservers(this)
        markReadViewModel.error.observe(this, ErrorDialogObserver(this, 0))
    }

    /**
     * Only these three ids are handled; clicks from any other view that uses this listener do
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.frmCancel -> {
                dismiss()
            }
            R.id.txtMarkAsRead, R.id.txtReadTitle -> {
                markAllAsRead()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restored first, because the expand-or-collapse choice near the end of this method reads
        // it.
        savedInstanceState?.getString("cameFrom")?.let { cameFrom = it }
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowUtils.addWindowFlags(bottomSheet, 2)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(contextWrapper),
                R.layout.fragment_notification_list_bottom_sheet,
                null,
                false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // BottomSheetBehavior.from needs the dialog's sheet container, which is the parent of the
        // inflated root, not the root itself.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val thirdSectionHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.rlEventSpeakers
        val lp = relNotch.layoutParams
        lp.height = thirdSectionHeight
        // Peek height is the heightPixels that applyLayoutParams returns minus one sixth of the
        // screen height, using integer division; for example, 2400 returned on a 2400 px screen
        // gives 2400 − 400 = 2000.
        val peekHeight = DisplayHelper.applyLayoutParams(relNotch, lp).heightPixels -
                Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.setPeekHeight(peekHeight)
        // The root gets the same minimum height, so the content is at least as tall as the peeked
        // part.
        layoutBottomSheetBinding.root.minimumHeight = peekHeight
        layoutBottomSheetBinding.txtEventname.visibility = View.GONE
        layoutBottomSheetBinding.llTop.setOnClickListener(this)
        layoutBottomSheetBinding.txtDate.setOnClickListener(this)
        layoutBottomSheetBinding.txtEventname.setOnClickListener(this)
        layoutBottomSheetBinding.rvLoginFlow.setDemoLayoutReference(
                R.layout.item_chat_messages_list_shimmer
        )
        layoutBottomSheetBinding.rvLoginFlow.r0()
        layoutBottomSheetBinding.rlEventVenue.visibility = View.GONE
        layoutBottomSheetBinding.rvLoginFlow.g(DividerItemDecoration(contextWrapper, 1))
        requireContext()
        layoutBottomSheetBinding.searchbarLayout.searchIcon.visibility = View.GONE
        layoutBottomSheetBinding.searchbarLayout.searchEdit.setOnClickListener(this)
        layoutBottomSheetBinding.searchbarLayout.searchEdit.setText("")
        layoutBottomSheetBinding.searchbarLayout.searchEdit.isFocusable = true
        layoutBottomSheetBinding.searchbarLayout.searchEdit.isFocusableInTouchMode = true
        layoutBottomSheetBinding.searchbarLayout.searchEdit.isEnabled = true
        layoutBottomSheetBinding.searchbarLayout.searchEdit.isClickable = true
        // These fields live on the fragment and outlast a dialog, so they are cleared before the
        // first page is requested below.
        currentPage = 0
        loadedCount = 0
        isLoading = false
        reachedEnd = false
        userNotCount = 0
        orgNotCount = 0
        initialized = false
        layoutBottomSheetBinding.nestedScrollView.setOnScrollChangeListener(NotificationScrollListener(this))
        loadNotifications()
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Between collapsed (0) and expanded (1), the app bar fades in, llRatingMain fades out
            // and the notch shrinks; at 0.5 with a 30 px thirdSectionHeight, both alphas are 0.5
            // and the notch is 15 px. Below 0, toward hidden, llRatingMain alpha is slideOffset +
            // 2.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset.toDouble() in 0.0..1.0) {
                    layoutBottomSheetBinding.appBarLayout.setAlpha(slideOffset)
                    layoutBottomSheetBinding.llRatingMain.setAlpha(1 - slideOffset)
                    val lp = layoutBottomSheetBinding.rlEventSpeakers.layoutParams
                    lp.height = ((1 - slideOffset) * thirdSectionHeight).toInt()
                    layoutBottomSheetBinding.rlEventSpeakers.layoutParams = lp
                }
                if (slideOffset < 0) {
                    layoutBottomSheetBinding.llRatingMain.setAlpha(slideOffset + 2)
                }
            }

            // Window flag 2 is cleared only while fully expanded and added back in every other
            // state; reaching hidden dismisses the fragment.
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    DialogWindowUtil.clearWindowFlags(bottomSheet, 2)
                } else {
                    WindowUtils.addWindowFlags(bottomSheet, 2)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })
        // When opened from ViewAllNavigationActivity, the sheet starts expanded, cannot be dragged
        // away, shows the back icon and gets the values onSlide would set at offset 1: app bar
        // alpha 1, llRatingMain alpha 0 and notch height 0.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            layoutBottomSheetBinding.cover.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_toolbar))
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.isHideable = false
            DialogWindowUtil.clearWindowFlags(bottomSheet, 2)
            layoutBottomSheetBinding.appBarLayout.setAlpha(1f)
            layoutBottomSheetBinding.llRatingMain.setAlpha(1 - 1f)
            val lp = layoutBottomSheetBinding.rlEventSpeakers.layoutParams
            lp.height = ((1 - 1f) * thirdSectionHeight).toInt()
            layoutBottomSheetBinding.rlEventSpeakers.layoutParams = lp
        } else {
            // Any other opener starts at the peek height computed above.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        return bottomSheet
    }

    /**
     * In the ViewAllNavigationActivity case the host activity is finished as well, before the
     * fragment's own dismiss handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField val emptyInstance: NotificationBottomSheet? = null
        val TAG: String = NotificationBottomSheet::class.java.simpleName
    }
}
