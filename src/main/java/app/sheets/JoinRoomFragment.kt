/*
 * Shows a room's details in a bottom sheet and lets the user join or start that room.
 * onCreateDialog builds the dialog, sets its peek height and dim rules, and tracks slide and state
 * changes; onCreateView binds the room it was given and can also request that room by id. Taps go
 * through onClick, which may first reveal a code field, then log an analytics event and call
 * joinRoom. joinRoom sends the request through the view model and observes the result with the
 * pressed button. The dim flag is updated on state changes, rotation, cancel and dismiss.
 */
package app.sheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ModeratorAdapter
import app.analytics.AnalyticsTracker
import app.databinding.SessionDetailBinding
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.touch.NetworkUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import app.response.ResponseCallback
import app.response.ResponseObserver
import app.response.ResponseObserver2
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import eventconfig.EventConfig
import org.json.JSONObject

/**
 * The room may be null, in which case only roomId can bring data in, through the request made in
 * onCreateView; bindRoomDetails does nothing while room is null.
 */
class RoomJoinSheet(@JvmField var room: RoomsItem?, var roomId: String) : HiltBottomSheetBaseD(), View.OnClickListener {

    /**
     * Assigned in onCreateDialog and assigned again in onCreateView, so code that runs after
     * onCreateView reads the second inflation.
     */
    lateinit var layoutBottomSheetBinding: SessionDetailBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Set in onCreateDialog; setupViews reads it, so setupViews must not run before that
     * assignment.
     */
    lateinit var contextToPass: Context
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Decides the dim rule: the dim is removed only when the sheet is expanded in landscape. It is
     * set in onCreateDialog and recomputed in onConfigurationChanged.
     */
    var isLandscape = false
    var screenHeight = 0

    /**
     * Used by joinRoom and by the dismiss cleanup. Both view model fields are declared with
     * viewModels, so both are scoped to this fragment.
     */
    val ownerViewModel by viewModels<RoomViewModel>()

    /**
     * Used by onCreateView for the room-by-id request, and cleared again in onDismiss.
     */
    val fragmentViewModel by viewModels<RoomViewModel>()

    companion object {
        val TAG: String = RoomJoinSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class building a BottomSheetDialog; the later window!! calls
        // assume this dialog has a window.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflate layout for bottomSheet
        val li = DataBindingUtil.inflate<SessionDetailBinding>(
            LayoutInflater.from(context),
            R.layout.layout_room_join,
            null,
            false
        )
        layoutBottomSheetBinding = li
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        contextToPass = requireContext()

        // Prepare screen size for window
        val parent = layoutBottomSheetBinding.root.parent as View
        // The behavior is taken from the parent of the inflated root, that is, the sheet container
        // the dialog puts the content in.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val cornerRadius = resources.getDimension(R.dimen._10dp).toInt()
        val params = layoutBottomSheetBinding.timeLayout.layoutParams as ViewGroup.LayoutParams
        // The notch starts at the full corner radius and then shrinks in onSlide as the sheet
        // expands.
        params.height = cornerRadius
        layoutBottomSheetBinding.timeLayout.layoutParams = params
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenHeightMaxCut =
            screenHeight - Resources.getSystem().displayMetrics.heightPixels / 6
        // The peek height is five sixths of the screen. For example, with a screen height of 1920
        // px it is 1920 - 320 = 1600 px.
        bottomSheetBehavior.setPeekHeight(screenHeightMaxCut)

        if (isLandscape) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset is negative while the sheet moves toward hidden, so only movement
                // between collapsed (0) and expanded (1) resizes the notch.
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    // Height of the notch depends on how much bottomsheet is expanded
                    val cornerRadiusNotif = ((1 - slideOffset) * cornerRadius).toInt()
                    val params = layoutBottomSheetBinding.timeLayout.layoutParams as ViewGroup.LayoutParams
                    params.height = cornerRadiusNotif
                    layoutBottomSheetBinding.timeLayout.layoutParams = params
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Remove the dim background only when expanded in landscape
                if (BottomSheetBehavior.STATE_EXPANDED == newState && isLandscape) {
                    this@RoomJoinSheet.bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    this@RoomJoinSheet.bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Dismiss if sheet is hidden
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Swiping the sheet fully away closes the dialog, so that onCancel and
                    // onDismiss cleanup runs.
                    dismiss()
                }

            }
        })

        // Prepare view
        setupViews()

        return bottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflates the layout again, and setupViews wires the new buttons. The returned root
        // is the view this fragment gives back.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_room_join,
            null,
            false
        )
        setupViews()

        // Prepare data
        if (room != null) {
            bindRoomDetails()
        }
        // The request is skipped when roomId is empty or there is no network; the sheet then shows
        // only what bindRoomDetails took from room.
        if (roomId.isNotEmpty() && NetworkUtils.isNetworkConnected(requireContext())) {
            // Load the room by its id
            val roomRequest = RoomRequest().apply {
                this.roomId = this@RoomJoinSheet.roomId
                // Page 1 with limit 1 asks for the single room that matches roomId.
                page = 1
                limit = 1
                showLive = null
            }
            fragmentViewModel.getRoom(
                NetworkUtils.isNetworkConnected(requireContext()),
                Request(Payload(roomRequest))
            )
            // Both observers are bound to viewLifecycleOwner, so they stop when this view is
            // destroyed.
            fragmentViewModel.roomResultLiveData.observe(viewLifecycleOwner, ResponseObserver2(this))
            fragmentViewModel.joinRoomResultErrorLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        }

        return layoutBottomSheetBinding.root
    }

    // Main function to prepare room info
    fun bindRoomDetails() {
        // Each section below sets visibility on its own views. Later checks read those
        // visibilities, so the order of the sections matters.
        val b = layoutBottomSheetBinding
        val r = room
        if (r != null) {
            // Setting Room Name
            val name = r.name
            if (name != null && name.isNotEmpty()) {
                b.leaveText.text = name
                b.countText.text = name
            }

            // Setting Room Description
            b.dateText.text = r.description

            // Setting Room Logo
            if (r.exhibitorLogo.isNullOrEmpty().not()) {
                // The logo URL is the CDN base, the event key and a 300 size segment, with the
                // logo file name at the end.
                val logoUrl = "${Store.cdnBaseUrl}exhibitor/${EventConfig.eventKey}/300/${r.exhibitorLogo}"
                Glide.with(requireContext()).load(logoUrl).into(b.bannerImage)
                b.topCard.visibility = View.VISIBLE
            } else {
                // The room has no logo, so a white image replaces any earlier one and the logo
                // card is hidden.
                Glide.with(requireContext()).load(R.color.white).into(b.bannerImage)
                b.topCard.visibility = View.GONE
            }

            // Setting Room Poster and Overlay
            b.dividerView.visibility = View.GONE
            if (r.banner.isNullOrEmpty().not()) {
                val bannerUrl = "${Store.cdnBaseUrl}banner/breakout_room_poster/${EventConfig.eventKey}/120/${r.banner}"
                Glide.with(requireContext()).load(bannerUrl).into(b.avatarImage)
                b.chipLayout.visibility = View.VISIBLE
            } else if (b.topCard.visibility == View.VISIBLE) {
                // Keep the banner area for the room logo when there is no banner
                b.chipLayout.visibility = View.VISIBLE

                // Overlay colour with the alpha used for the given module
                fun overlayColor(baseColor: Int, module: String): Int {
                    // This is called here only with "ROOM", which scales the base alpha by
                    // 175/255. For an opaque colour, 255 * 175 = 44625, and 44625 / 255 = 175.
                    var alpha = Color.alpha(baseColor) * 175
                    if (module == "ROOM") {
                        alpha /= 255
                    }
                    return Color.argb(
                        if (module == "RECEPTION") alpha * 215 else alpha,
                        Color.red(baseColor),
                        Color.green(baseColor),
                        Color.blue(baseColor)
                    )
                }

                // Set room background from the app colour if there is no dominant color
                var color = overlayColor(ContextCompat.getColor(requireContext(), R.color.appColor), "ROOM")

                // Get dominant color for background if possible
                if (!r.dominantColor.isNullOrEmpty() && (r.dominantColor ?: "").length >= 7) {
                    color = overlayColor(Color.parseColor(r.dominantColor), "ROOM")
                }
                b.dividerView.visibility = View.VISIBLE
                b.dividerView.setBackgroundColor(color)
            } else {
                // Margin if logo and banner are both not present
                val params = b.bottomCard.layoutParams as LinearLayout.LayoutParams
                params.marginStart = 0
                params.marginEnd = 0
                params.topMargin = 0
                params.bottomMargin = 0
                b.bottomCard.layoutParams = params
                b.chipLayout.visibility = View.GONE
            }

            // Setting Room Start Time
            if (r.roomStartMilli != null && r.roomStartMilli!!.trim().toString().isNotEmpty()) {
                // roomStartMilli is stored as text holding epoch milliseconds. It is compared with
                // System.currentTimeMillis to choose between "started at" and "starts at".
                val time = r.roomStartMilli!!.toLong()
                val date = DateTimeHelper.getOrdinalDateWithTime(time, requireContext())
                val timeText = if (System.currentTimeMillis() > time) {
                    resources.getString(R.string.STARTED_AT, date)
                } else {
                    requireContext().resources.getString(R.string.STARTS_AT) + " " + date
                }
                b.titleText.text = timeText
                if (r.roomType != null) {
                    // Rooms of type "MULTIPLE" never show a start time. A null type or any other
                    // type shows it.
                    if (r.roomType.equals("MULTIPLE", ignoreCase = true)) {
                        b.titleText.visibility = View.GONE
                    } else {
                        b.titleText.visibility = View.VISIBLE
                    }
                } else {
                    b.titleText.visibility = View.VISIBLE
                }
            } else {
                b.titleText.visibility = View.GONE
            }

            // Prepare host display
            if (r.moderatorData != null && r.moderatorData!!.isEmpty().not()) {
                // The host list uses the horizontal layout manager set in setupViews.
                b.speakerList.adapter = ModeratorAdapter(requireContext(), r.moderatorData!!, RoomJoinSheet::class.java.simpleName)
                b.timeText.text = resources.getString(R.string.HOSTED_BY)
                b.detailsLayout.visibility = View.VISIBLE
            } else {
                b.timeText.text = ""
                b.detailsLayout.visibility = View.GONE
            }

            // If either of room time or name is present, divider line appears
            if (b.leaveText.visibility == View.VISIBLE || b.titleText.visibility == View.VISIBLE) {
                b.separatorLine.visibility = View.VISIBLE
            } else {
                b.separatorLine.visibility = View.GONE
            }

            // Find valid condition
            val roomPermission = r.shareAVPermission.equals("MODERATED", ignoreCase = true)
            // isLive is compared as text with the null-safe equals, so a null or any value other
            // than "NO" counts as live. Likewise, only "YES" makes the user a moderator.
            val roomLive = r.isLive.equals("NO", ignoreCase = true).not()
            val isModerator = r.isModerator.equals("YES", ignoreCase = true)
            var roomValid = true
            // A moderated room that is not live disables the button. roomValid is not used in this
            // branch.
            if (roomPermission && roomLive.not()) {
                // Disable a moderated room while it is not live
                AppUtils.styleProgressButton(requireContext(), b.followButton, false)
            } else {
                // Single rooms are enabled only between their start and expiry
                if (r.roomType.equals("SINGLE", ignoreCase = true)) {
                    // A "SINGLE" room is enabled only when start <= now <= expiry. A missing start
                    // or expiry also makes it invalid.
                    if (r.roomStartMilli.isNullOrEmpty() || r.roomStartMilli!!.toLong() > System.currentTimeMillis()) {
                        roomValid = false
                    } else if (r.roomExipryMilli.isNullOrEmpty() || r.roomExipryMilli!!.toLong() < System.currentTimeMillis()) {
                        roomValid = false
                    }
                    AppUtils.styleProgressButton(requireContext(), b.followButton, roomValid)
                } else {
                    AppUtils.styleProgressButton(requireContext(), b.followButton, true)
                }
            }

            // Moderators can start the room while it is not live
            if (isModerator && roomLive.not()) {
                b.followButton.setText(resources.getString(R.string.START_ROOM))
                AppUtils.styleProgressButton(requireContext(), b.followButton, true)
            } else {
                b.followButton.setText(resources.getString(R.string.JOIN_ROOM))
            }
        }
    }

    fun setupViews() {
        // Setup all the widgets
        AppUtils.setCardBackground(contextToPass, layoutBottomSheetBinding.descriptionEdit, 1)
        layoutBottomSheetBinding.followButton.setOnClickListener(this)
        layoutBottomSheetBinding.joinButton.setOnClickListener(this)
        // Both buttons start enabled and not loading; bindRoomDetails may then restyle
        // followButton.
        AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.followButton, true)
        AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.joinButton, true)
        layoutBottomSheetBinding.followButton.setLoading(false)
        layoutBottomSheetBinding.joinButton.setLoading(false)

        // Horizontal list of hosts
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        layoutBottomSheetBinding.speakerList.layoutManager = layoutManager
    }

    // Join the room, with a code when one is given
    fun joinRoom(btnSubmit: ProgressButton, id: String, code: String) {
        // The network check comes first, so no loading state and no request happen while offline.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            setButtonLoading(btnSubmit, true)

            // Prepare request data
            val joinRoomRequest = JoinRoomRequest().apply {
                roomId = id
                // The code is set only when it is not empty, so the field is left alone in a join
                // without a code.
                if (code.isNotEmpty()) {
                    this.code = code
                }
            }

            // Prepare UI-VM Contract
            val request = Request(Payload(joinRoomRequest))
            // The request is sent before the observers are attached below.
            ownerViewModel.joinRoom(request)
            // Earlier observers from this sheet are replaced on every call. Observers are tied to
            // this sheet, so they are removed when the sheet is destroyed.
            ownerViewModel.joinRoomValidationLiveData.removeObservers(this)
            ownerViewModel.roomResultErrorLiveData.removeObservers(this)
            ownerViewModel.joinRoomValidationLiveData.observe(this, JoinRoomCallback(code, this, id, btnSubmit))
            ownerViewModel.roomResultErrorLiveData.observe(this, ResponseCallback(this, btnSubmit))
        } else {
            // Re-enables the button that onClick disabled, since no result callback will do it
            // here.
            btnSubmit.isEnabled = true
            val message = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (message.isNotEmpty()) {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Set the button loading state
    fun setButtonLoading(button: ProgressButton, isLoading: Boolean) {
        // A loading button is both disabled and styled as inactive, which blocks repeat taps until
        // the state is reset.
        button.isEnabled = !isLoading
        button.setLoading(isLoading)
        if (isLoading) {
            AppUtils.styleProgressButton(requireContext(), button, false)
        } else {
            AppUtils.styleProgressButton(requireContext(), button, true)
        }
    }

    override fun onClick(view: View?) {
        // The handler chooses by view id. Any other id does nothing, and the view is assumed to be
        // non-null.
        when (view!!.id) {
            R.id.txtSubmit -> {
                // Prevents spamming this button
                view.isEnabled = false

                // Users who are not moderators must enter the code of a coded room first
                val r = room
                // A null isModerator counts as not a moderator, the same as "NO".
                if (r != null && (r.isModerator == null || r.isModerator.equals("NO", ignoreCase = true))) {
                    if (r.isCoded.equals("YES", ignoreCase = true)) {
                        // Show the room code input
                        if (layoutBottomSheetBinding.headerLayout.visibility == View.GONE) {
                            layoutBottomSheetBinding.actionLayout.visibility = View.GONE
                            layoutBottomSheetBinding.headerLayout.visibility = View.VISIBLE
                            view.isEnabled = true
                            return
                        }
                    }
                }

                // Track the join event
                r?.let {
                    // The bundle is sent empty; the event data goes in the JSON object, with an
                    // empty string for a missing id or name.
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("source", "room")
                    jsonObject.put("room id", it.id ?: "")
                    jsonObject.put("room name", it.name ?: "")
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "join room",
                        RoomJoinSheet::class.java.simpleName,
                        bundle,
                        jsonObject
                    )

                    // Try to join room
                    val btnSubmit = view as ProgressButton
                    // joinRoom takes over the button state: loading while online, or enabled again
                    // with a toast while offline.
                    joinRoom(btnSubmit, it.id ?: "", "")
                }
            }
            R.id.txtJoinRoom -> {
                // Prevents spamming this button
                view.isEnabled = false

                // Empty input provided
                if (layoutBottomSheetBinding.descriptionEdit.text.toString().isNotEmpty().not()) {
                    view.isEnabled = true
                    val activity = requireActivity()
                    val message = resources.getString(R.string.PLEASE_ENTER_CODE)
                    val viewGroup = bottomSheet.window!!.decorView as ViewGroup
                    AppUtils.showToast(activity, message, viewGroup, 3000)
                    return
                }

                // Track the join event
                room?.let {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("source", "room")
                    jsonObject.put("room id", it.id ?: "")
                    jsonObject.put("room name", it.name ?: "")
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "join room",
                        RoomJoinSheet::class.java.simpleName,
                        bundle,
                        jsonObject
                    )

                    // Input provided, try to join room
                    val btnJoinRoom = view as ProgressButton
                    // The code is sent as typed; joinRoom adds it to the request because it is not
                    // empty here.
                    joinRoom(btnJoinRoom, room?.id ?: "", layoutBottomSheetBinding.descriptionEdit.text.toString())
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The orientation comes from the new configuration, and the peek height is worked out
        // again with the same five-sixths rule as onCreateDialog.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenHeightMaxCut =
            screenHeight - Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.setPeekHeight(screenHeightMaxCut)
        // This repeats the dim rule from onStateChanged, so the dim matches the new orientation
        // without waiting for a state change.
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val window = bottomSheet.window
        // Clears the dim flag when the dialog is cancelled by back press or an outside tap.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val window = bottomSheet.window
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Clears the disposables held by both view models when the sheet goes away; dismiss also
        // runs after the sheet is hidden by a swipe.
        ownerViewModel.disposables.clear()
        fragmentViewModel.disposables.clear()
    }

}
