/*
 * Shows one agenda session in a bottom sheet dialog and lets the user register or unregister, add
 * it to or remove it from their schedule, put it in the device calendar, take a note, and open its
 * stream. onCreateDialog builds the sheet and its drag behaviour, resets the stored host id,
 * requests the session detail through SessionDetailViewModel, and routes clicks on five views to
 * onClick. Interaction requests all go through the one UserInteractionViewModel, with response and
 * error observers built from this sheet. The remaining public methods turn an AgendaInfo plus
 * agendaItem and isPreview into the state of the register button, its status label and the join
 * button. The register button's tag ("REGISTER" or "REGISTER_PENDING") decides whether a click
 * registers or unregisters.
 */
package app.sheets

import app.blockedusers.ResponseObserver
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum.SessionSelfHostType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

import app.databinding.LayoutSheetBinding
import app.adapters.FilesAdapter
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.response.TimezoneRegistrationObserver
import app.response.ResponseCallback
import app.analytics.AnalyticsTracker
import theme.ThemeColors

import org.json.JSONObject

import java.util.Date
import java.util.Locale

/**
 * Callers set its fields through newInstance before showing it. A single onClick serves every
 * click listener that onCreateDialog registers, choosing its branch by view id.
 */
class SessionDetailBottomSheet : HiltFilterBottomSheet(), View.OnClickListener {


    /**
     * Inflated in onCreateDialog. Every method that touches the views goes through it, so calling
     * any of them before the dialog is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSheetBinding
    /**
     * Taken from the parent of the inflated root once setContentView has run. It holds the peek
     * height and the collapsed, expanded and hidden states that the callback reacts to.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * The dialog that onCreateDialog returns, kept as a field so the sheet callback can add and
     * clear window flags on it as the state changes.
     */
    lateinit var bottomSheet: BottomSheetDialog

    /**
     * Scoped to this fragment. submitUserInteraction, joinZoomMeeting and submitRegistration all
     * send through it and observe the same interactionResponse and error LiveData.
     */
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    /**
     * Agenda id sent in the detail request and in every interaction request, and logged as
     * "session id" in analytics. It stays 0 when newInstance is not used.
     */
    @JvmField var sessionId = 0
    /**
     * Gives the calendar title, the analytics session name and the registration flags. When
     * isPreview is false, updateRegistrationState dereferences it with !!, so it must be non-null
     * by then.
     */
    @JvmField var agendaItem: AgendaItemItem? = null
    /**
     * Read by the schedule toggle in onClick and by updateRegistrationStatus. When it is null, the
     * toggle takes the "add" path. The "ACCEPTED" status needs its startTimeMilli to be non-null
     * because of a !! there.
     */
    @JvmField var agendaInfo: AgendaInfo? = null
    /**
     * When true, updateStreamButton skips every registration check, updateRegistrationState hides
     * and disables the register button, and the Zoom webinar branch of updateJoinButton shows the
     * join button whatever the time.
     */
    @JvmField var isPreview = false
    /**
     * Passed as txtRegStatus to submitRegistration when the register button is clicked. Null is
     * accepted there because the parameter is nullable.
     */
    var statusView: TextView? = null
    @JvmField var actionListener: FilesAdapter? = null
    /**
     * Name of the screen that opened the sheet. trackEvent maps it to the analytics "source"
     * value, and an unknown name maps to "session".
     */
    var source = ""
    /**
     * Cancelled in onDestroy. The null-safe call leaves a timer that was never created without
     * effect.
     */
    var countDownTimer: CountDownTimer? = null

    val sessionDetailViewModel: SessionDetailViewModel by viewModels()
    val filesActionViewModel: FilesActionViewModel by viewModels()

    companion object {
        // Simple class name. trackEvent passes it as the screen name of every analytics event.
        val TAG = SessionDetailBottomSheet::class.java.simpleName

        // Assigns plain fields instead of an arguments Bundle. A fragment that the framework
        // re-creates through the no-argument constructor therefore starts with sessionId 0, a null
        // agendaItem and an empty source.
        fun newInstance(
            sessionId: Int,
            agendaItem: AgendaItemItem?,
            cameFrom: String
        ): SessionDetailBottomSheet {
            val sessionDetailBottomSheet = SessionDetailBottomSheet()
            sessionDetailBottomSheet.sessionId = sessionId
            sessionDetailBottomSheet.agendaItem = agendaItem
            sessionDetailBottomSheet.source = cameFrom
            return sessionDetailBottomSheet
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        val viewId: Int? = v?.id
        when (viewId) {
            R.id.cancelBtn -> {
                // dismiss runs only while the fragment is resumed, because dismissing a
                // DialogFragment after its state is saved throws IllegalStateException.
                if (isResumed) {
                    dismiss()
                }
            }


            R.id.txtRegister -> {
                // The tag is set by updateRegistrationState and updateRegistrationStatus.
                // "REGISTER" sends a registration and "REGISTER_PENDING" sends an unregistration;
                // any other tag makes the click do nothing.
                if (binding.textThirteen.tag == "REGISTER") {
                    trackEvent("register session")
                    submitRegistration(sessionId, "SESSION_REGISTER", statusView)
                } else if (binding.textThirteen.tag == "REGISTER_PENDING") {
                    // The status label is hidden at once, before the unregister response arrives.
                    binding.textSeventeen.visibility = View.GONE
                    trackEvent("unregister session")
                    submitRegistration(sessionId, "SESSION_UNREGISTER", statusView)
                }
            }

            R.id.frmNote -> {
                trackEvent("click take note")
                // The note sheet is keyed by the session id as a string with the "AGENDA" type. It
                // is shown through childFragmentManager, so it belongs to this sheet's fragment
                // hierarchy.
                val sessionNoteBottomSheet =
                    NoteBottomSheetDialog(sessionId.toString(), "AGENDA")
                sessionNoteBottomSheet.show(childFragmentManager, NoteBottomSheetDialog.TAG)
            }

            R.id.frmCalendar -> {
                // The if has no braces, so it guards only the analytics call; the calendar intent
                // below is built either way.
                if(agendaItem != null)
                    trackEvent("add session to calendar")
                val mBean = agendaItem
                // The calendar intent is built from agendaItem with null-safe calls, so a missing
                // item still opens the editor with empty extras. The event is a single timed
                // occurrence.
                try {
                    // startTime and endTime should be in millisec i.e System.currentTimeMillis()
                    val intent = Intent(Intent.ACTION_EDIT)
                    // This MIME type makes ACTION_EDIT open a calendar app's editor for a single
                    // event.
                    intent.type = "vnd.android.cursor.item/event"
                    // toLongOrNull drops the begin-time extra when the value is missing or not
                    // numeric, instead of throwing. For example "1700000000000" is passed on and
                    // "abc" is skipped.
                    val startTime = mBean?.agendaInfo?.startTimeMilli?.toLongOrNull()
                    if (startTime != null) intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                    intent.putExtra(
                        "rrule",
                        "FREQ=YEARLY;COUNT=1"
                    )
                    // The end time is handled the same way: an unparsable or missing value leaves
                    // the extra out and the calendar app picks its own end.
                    val endTime = mBean?.agendaInfo?.endTimeMilli?.toLongOrNull()
                    if (endTime != null) intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                    intent.putExtra(CalendarContract.Events.TITLE, mBean?.title)
                    // When no app handles the intent, this throws ActivityNotFoundException, which
                    // the catch below turns into a toast.
                    startActivity(intent)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    // Every exception is logged, but only a missing calendar app produces user
                    // feedback.
                    if (e1 is ActivityNotFoundException) {
                        val activity = requireActivity()
                        val message: String = getString(R.string.CALENDAR_APP_NOT_FOUND)
                        // An empty CALENDAR_APP_NOT_FOUND string turns the toast off.
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            R.id.frmAdd -> {
                // The button is disabled, made unfocusable and made unclickable before the request
                // is sent, so further taps do not fire another request. Nothing in this method
                // turns it back on.
                binding.frameOne.isEnabled = false
                binding.frameOne.isFocusable = false
                binding.frameOne.isClickable = false
                // The direction depends only on agendaInfo.isInMySchedule being the string "true";
                // null, "false" or any other value takes the add path. The icon and background
                // change right after the request is sent, without waiting for its response.
                if (agendaInfo?.isInMySchedule == "true") {
                    // Removing from the schedule sends no analytics event; only the add path calls
                    // trackEvent.
                    submitUserInteraction("SESSION_REMOVE_MY_SCHEDULE")
                    val message: String =
                        requireActivity().getString(R.string.AGENDA_REMOVED_FROM_CALENDAR)
                    if (message != "") {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                    // Brings back the "not added" look: the plain add icon, tinted with the accent
                    // colour, on the main background.
                    binding.imageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_add_my_session
                        )
                    )
                    binding.imageOne.setColorFilter(ThemeColors.accentColor(requireActivity()))
                    binding.frameOne.background = AppUtils.createRoundedDrawable(
                        ThemeColors.mainBackgroundColor(requireActivity()),
                        ThemeColors.resolveColor(
                            requireActivity(),
                            requireActivity().getString(R.string.PRIMARY_FONT_COLOR), 60
                        ), 2, resources.getDimension(R.dimen._100sdp),
                        0
                    )
                } else {
                    trackEvent("add session to schedule")
                    submitUserInteraction("SESSION_ADD_MY_SCHEDULE")

                    val message: String =
                        requireActivity().getString(R.string.AGENDA_ADDED_TO_CALENDAR)
                    if (message != "") {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                    // The "added" look is the success icon on an accent-coloured background, with
                    // the icon tinted in the secondary font colour.
                    binding.imageOne.setColorFilter(ThemeColors.secondaryFontColor(requireActivity()))
                    binding.frameOne.background = AppUtils.createRoundedDrawable(
                        ThemeColors.accentColor(requireActivity()),
                        ThemeColors.resolveColor(
                            requireActivity(),
                            requireActivity().getString(R.string.ACCENT_COLOR), 60
                        ),
                        1, resources.getDimension(R.dimen._100sdp),
                        0
                    )
                    binding.imageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_add_my_session_success
                        )
                    )
                }
            }

        }
    }

    /**
     * All views are built here, not in onCreateView. The order matters: setContentView has to run
     * before BottomSheetBehavior.from, because the behaviour is looked up on the root's parent,
     * which exists only after the view is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The same flag value 2 is cleared when the sheet is fully expanded and added again in
        // every other state, through the callback below.
        WindowUtils.addWindowFlags(bottomSheet, 2)
        // Inflated with no parent and attachToRoot false, because the dialog takes ownership of
        // the view through setContentView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_session_list_detail_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)
        // BottomSheetBehavior.from throws IllegalArgumentException if the parent is not inside a
        // CoordinatorLayout or has no bottom sheet behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent) as View)

        // Full notch height while collapsed. onSlide scales the notch down from this value to zero
        // as the sheet expands.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchLayout = binding.relativeEleven
        val notchParams = notchLayout.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchHeight
        notchLayout.layoutParams = notchParams

        // Create the shared preferences holder on first use, then reset the stored host id
        val sheetContext = requireContext()
        // Mode 0 is Context.MODE_PRIVATE. The preferences file name joins the app name with
        // Store.prefNameSuffix, so each suffix gets its own file.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                prefs.prefs = sheetContext.getSharedPreferences(
                    "EXAMPLE_APP_" + sheetContext.getString(R.string.app_name) + "_" + Store.prefNameSuffix,
                    0
                )
            }
        }
        // The branch above assigns instance when it is null, so the !! finds a value here. HOST_ID
        // is set to 0 every time this dialog is created.
        SecurePrefs.instance!!.putInt("HOST_ID", 0)

        if (agendaItem?.agendaInfo?.webinarHostId != null) {
            val webinarHostId: Int = agendaItem?.agendaInfo?.webinarHostId!!
        }

        // Peek height is two thirds of the whole display height, measured with the system
        // resources and integer division. For example, 2400 px gives 2400 - 800 = 1600, and 2000
        // px gives 2000 - 666 = 1334.
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels -
                Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = peekHeight
        // Using the peek height as the root's minimum height keeps short content from making the
        // sheet smaller than its peek.
        binding.root.minimumHeight = peekHeight
        // The sheet opens collapsed at the peek height; the user drags it to expand.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fade the header in and shrink the notch while the sheet is dragged open
                val offset = slideOffset.toDouble()
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), and
                // only the collapsed-to-expanded half is used. For example, with a 30 px notch, an
                // offset of 0.25 gives header alpha 0.25 and a notch of (0.75 * 30).toInt() = 22
                // px.
                if (0.0 <= offset && offset <= 1.0) {
                    binding.customAppBar.alpha = slideOffset
                    val remaining = 1 - slideOffset
                    val layout = binding.relativeEleven
                    val params = layout.layoutParams as ViewGroup.LayoutParams
                    params.height = (remaining * notchHeight).toInt()
                    layout.layoutParams = params
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Only STATE_EXPANDED clears the flag. Dragging, settling, collapsed and hidden
                // all add it again.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    DialogWindowUtil.clearWindowFlags(this@SessionDetailBottomSheet.bottomSheet, 2)
                } else {
                    WindowUtils.addWindowFlags(this@SessionDetailBottomSheet.bottomSheet, 2)
                }
                // Dragging the sheet fully down hides it without closing the dialog, so the dialog
                // is dismissed here, again only while resumed.
                if (BottomSheetBehavior.STATE_HIDDEN == newState && isResumed) {
                    dismiss()
                }
            }
        })
        bottomSheet.setOnShowListener(SheetShowListener(this))

        binding.textFourteen.background = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(requireActivity(), R.color.color_ff0002),
            ContextCompat.getColor(requireActivity(), R.color.color_ff0002),
            0, requireActivity().resources.getDimension(R.dimen._3sdp), 0
        )
        binding.textThirteen.tag = "register"
        binding.textThirteen.background = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(requireActivity(), R.color.appColor),
            ContextCompat.getColor(requireActivity(), R.color.appColor),
            0, requireActivity().resources.getDimension(R.dimen._500sdp), 0
        )

        // The session detail and the error are both observed with this fragment as owner, so
        // both observers stop with the fragment.
        sessionDetailViewModel.sessionDetailLiveData.observe(this, AgendaFilesObserver(this, 1))
        sessionDetailViewModel.sessionDetailErrorLiveData.observe(this, ErrorObserver(this, 1))

        // The request carries the agenda id and is_stream true, wrapped in Payload and then
        // Request. The connectivity flag is read once, at the moment of the call, and passed to
        // the view model.
        val sessionDetailRequest = SessionDetailRequest()
        val agendaIdText = sessionId.toString()
        if (!agendaIdText.isNullOrEmpty()) {
            sessionDetailRequest.agenda_id = sessionId
        }
        sessionDetailRequest.is_stream = true
        val payload = Payload(sessionDetailRequest)
        val request = Request(payload)
        sessionDetailViewModel.getSessionDetail(NetworkUtils.isNetworkConnected(requireActivity()), request)

        // A click on any of these five views reaches onClick, which acts only on the ids in its
        // when branches.
        binding.headerImage.setOnClickListener(this)
        binding.frameFive.setOnClickListener(this)
        binding.frameThree.setOnClickListener(this)
        binding.frameOne.setOnClickListener(this)
        binding.textThirteen.setOnClickListener(this)
        return bottomSheet
    }

    /**
     * The null-safe cancel covers a sheet that never created a timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * For the seven known names, action is the same string as from; any other name is logged with
     * an empty action. The bundle stays empty, and every attribute goes in the JSON object.
     */
    fun trackEvent(from: String) {
        var action = ""
        when (from) {
            "register session" -> {
                action = "register session"
            }

            "join session" -> {
                action = "join session"
            }

            "watch session" -> {
                action = "watch session"
            }

            "add session to calendar" -> {
                action = "add session to calendar"
            }

            "add session to schedule" -> {
                action = "add session to schedule"
            }

            "click take note" -> {
                action = "click take note"
            }

            "unregister session" -> {
                action = "unregister session"
            }
        }
        val analyticsTracker = AnalyticsTracker(9)
        val amplitudeObject = JSONObject()
        val bundle = Bundle()
        // Unregister events carry no "source" key. For every other event, source maps to a label;
        // for example, "AgendaAdapter" gives "speaker view", and an empty or unknown source gives
        // "session".
        if (from != "unregister session") {
            when (source) {
                "ReceptionFragment" -> {
                    amplitudeObject.put("source", "reception")
                }

                "HappeningNowFragment" -> {
                    amplitudeObject.put("source", "whats happening")
                }

                "AgendaAdapter" -> {
                    amplitudeObject.put("source", "speaker view")
                }

                else -> {
                    amplitudeObject.put("source", "session")
                }
            }
        }
        amplitudeObject.put("session id", sessionId)
        // org.json drops a key whose value is put as null, so when agendaItem is null or has no
        // title, the event has no "session name".
        amplitudeObject.put("session name", agendaItem?.title)
        // Only the calendar event gets the "calendar type" attribute, with the fixed value
        // "google".
        if (from == "add session to calendar")
            amplitudeObject.put("calendar type", "google")

        analyticsTracker.logEvent(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            action,
            TAG,
            bundle,
            amplitudeObject
        )

    }

    /**
     * Each call removes this owner's earlier observers from the same LiveData before adding a new
     * pair, so only the latest event name handles the response.
     */
    fun submitUserInteraction(url: String) {
        // The request holds only the agenda id. url is the event name sent to the view model, and
        // it is also handed to ResponseCallback so the response can be matched to the action.
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.agendaId = sessionId
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)
        userInteractionViewModel.submitInteraction(
            NetworkUtils.isNetworkConnected(
                requireContext()
            ), request, url
        )
        // removeObservers(this) removes only the observers registered with this fragment as owner;
        // observers from other owners on the same LiveData remain.
        userInteractionViewModel.interactionResponse.removeObservers(this)
        userInteractionViewModel.error.removeObservers(this)
        userInteractionViewModel.interactionResponse.observe(this, ResponseCallback(url, this))
        userInteractionViewModel.error.observe(this, ErrorObserver(this, 0))
    }

    /**
     * Gives the button the muted look and clears the clickable, enabled and focusable flags, so
     * taps never reach onClick.
     */
    fun disableRegisterButton() {
        binding.textThirteen.background = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.PRIMARY_FONT_COLOR), 30
            ),
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.SECONDARY_FONT_COLOR)
            ), 0,
            resources.getDimension(R.dimen._500sdp), 0
        )
        binding.textThirteen.isClickable = false
        binding.textThirteen.isEnabled = false
        binding.textThirteen.isFocusable = false

    }

    /**
     * The exact opposite of disableRegisterButton: accent background and all three flags set to
     * true. Several registration states call it before setting the tag.
     */
    fun enableRegisterButton() {
        binding.textThirteen.background = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            ),
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.SECONDARY_FONT_COLOR)
            ), 0,
            resources.getDimension(R.dimen._500sdp), 0
        )
        binding.textThirteen.isClickable = true
        binding.textThirteen.isEnabled = true
        binding.textThirteen.isFocusable = true
    }

    fun setSectionsVisible(visible: Boolean) {
        if (visible) {
            binding.frameThree.visibility = View.GONE
            binding.frameOne.visibility = View.GONE
        } else {
            binding.frameThree.visibility = View.VISIBLE
            binding.frameOne.visibility = View.VISIBLE
        }
    }

    /**
     * The tag is cleared before the null check, so a null data returns with the tag "" and
     * visibility unchanged. The rest depends on startTimeMilli, and later endTimeMilli, being
     * non-null numeric millisecond strings: !! and toLong throw on null or non-numeric values.
     * There are three branches: start still ahead, start passed but end not yet, and both passed.
     */
    fun updateJoinButton(data: AgendaInfo?, txtJoin: TextView?) {
        val joinLink: String
        var sessionTxt = ""
        var showJoinButton = false
        txtJoin?.tag = ""
        if (data == null) return
        val startTime = data.startTimeMilli?.toLong()!!.toLong()
        if (startTime > AppUtils.getCurrentTime()) {
            txtJoin?.visibility = View.VISIBLE

            txtJoin?.tag = getString(R.string.JOIN_SESSION)

            // The button is first styled as inactive. It is styled again from showJoinButton once
            // the stream type has been worked out.
            AppUtils.styleTextButton(
                requireContext(),
                txtJoin!!, false
            )

            val startTime = (data.startTimeMilli ?: "0").toLong()
            val endTime = (data.startTimeMilli ?: "0").toLong()
            val isRecordingLinkAvailable =
                AppUtils.getCurrentTime() > endTime
            val isSessionProgress =
                (startTime <= AppUtils.getCurrentTime()) && (AppUtils.getCurrentTime() < endTime)

            val isUpComingSession =
                AppUtils.getCurrentTime() < startTime

            // A recording link is used only when isRecordingLinkAvailable is true; otherwise the
            // live stream link is used. A null link becomes "", which later hides or disables the
            // button.
            joinLink = if (isRecordingLinkAvailable) {
                data.streamRecordingLink ?: ""
            } else {
                data.streamLink ?: ""
            }
            // isVimeoMux is true only when streamTypeId is exactly 6.
            val isVimeoMux = data.streamTypeId == 6
            val streamBasedOn: String =
                data.isStream ?: ""

            // Stream-type logic runs only when isStream is the string "1". Any other value,
            // including null, hides the button.
            if (streamBasedOn == "1") {
                val isSelfHosted: String = data.playerTypeId ?: ""

                var fileExtension = ""
                // The extension is the text after the last "." in the link, lowercased. For
                // example, "a.b/c.mp4" gives "mp4".
                if (joinLink.contains(".mp4")) {
                    fileExtension = joinLink.substring(joinLink.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
                }

                // A link counts as a Mux link when it contains "m3u8" or "mux" or ends in an mp4
                // extension. For example "host/live.m3u8" gives true, and "host/page" gives false.
                val isMuxLink =
                    joinLink.contains("m3u8") || joinLink.contains("mux") || fileExtension == "mp4"

                val hostedOn: String = data.isSelfHosted ?: ""

                // Both self-hosted flags require hostedOn "2" and differ only in playerTypeId, "3"
                // for Zoom and "2" for Agora.
                val isZoomSelfHosted = (hostedOn == "2" && isSelfHosted == "3")

                val isAgoraSelfHosted = (hostedOn == "2" && isSelfHosted == "2")

                // A link from which extractYoutubeVideoId gets a non-empty id counts as external
                // streaming and is kept out of the generic branch.
                val isOtherUrlStreaming = AppUtils.extractYoutubeVideoId(joinLink).isNotEmpty()

                val isVimeoUrl = joinLink.contains("vimeo")

                // The branches are tried in order. First a generic host: any hostedOn except "0",
                // with none of the special link or player kinds. Then Vimeo-Mux, then the Zoom
                // webinar host type, then the YouTube/Vimeo or Mux host types. If none matches,
                // sessionTxt stays "" and showJoinButton stays false.
                if ((hostedOn != "0") && !isVimeoMux && !isAgoraSelfHosted && !isOtherUrlStreaming && !isVimeoUrl && !isZoomSelfHosted && !isMuxLink) {
                    sessionTxt = if (isSessionProgress || isUpComingSession) {
                        getString(R.string.JOIN_SESSION)
                    } else {
                        getString(R.string.WATCH_SESSION)
                    }

                    // The generic host shows the button while the session is live, or when a
                    // recording exists and its link is not blank.
                    showJoinButton =
                        isSessionProgress || (isRecordingLinkAvailable && joinLink.trim().isNotEmpty())

                } else if (isVimeoMux) {
                    sessionTxt = if (isUpComingSession) {
                        getString(R.string.VIEW_DETAIL)
                    } else if (isSessionProgress) {
                        getString(R.string.JOIN_SESSION)
                    } else {
                        getString(R.string.WATCH_SESSION)
                    }
                    // A Vimeo-Mux stream always shows the button; only its label changes with
                    // time: view detail, join or watch.
                    showJoinButton = true
                } else if (hostedOn == SessionSelfHostType.ZOOM_WEBINAR.value) {
                    sessionTxt = if (isRecordingLinkAvailable && joinLink.isNotEmpty()) {
                        getString(R.string.WATCH_SESSION)
                    } else {
                        getString(R.string.JOIN_SESSION)
                    }
                    // A Zoom webinar also shows the button in preview mode, whatever the time.
                    showJoinButton =
                        isSessionProgress || isPreview || (isRecordingLinkAvailable && joinLink.isNotEmpty())
                } else if (hostedOn == SessionSelfHostType.YOUTUBE_VIMEO.value || hostedOn == SessionSelfHostType.MUX.value) {
                    sessionTxt = if (isUpComingSession) {
                        getString(R.string.VIEW_DETAIL)
                    } else if (isSessionProgress) {
                        getString(R.string.JOIN_SESSION)
                    } else {
                        getString(R.string.WATCH_SESSION)
                    }
                    // For YouTube/Vimeo and Mux hosts, the button is shown exactly when the link
                    // has non-blank text.
                    showJoinButton = joinLink.trim().isNotEmpty()
                }

                // txtJoin must be non-null here because of the !!; the calls before it were
                // null-safe.
                AppUtils.styleTextButton(
                    requireContext(),
                    txtJoin!!, showJoinButton
                )
                txtJoin?.text = sessionTxt

                // Runs after styling, so a wanted recording with a blank link hides the button
                // even if a branch above chose to show it.
                if (isRecordingLinkAvailable && joinLink.trim().isEmpty()) {
                    txtJoin?.visibility = View.GONE
                }

            } else {
                txtJoin?.visibility = View.GONE
            }

        } else if (data.startTimeMilli!!.toLong() <= AppUtils.getCurrentTime() &&
            AppUtils.getCurrentTime() <= data.endTimeMilli?.toLong()!!
        ) {
            // In progress, the button is always visible, labelled and tagged "join" and styled as
            // active, whatever the stream type.
            txtJoin?.background = AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                ),
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.SECONDARY_FONT_COLOR)
                ), 0,
                requireContext().resources.getDimension(R.dimen._500sdp), 0
            )
            txtJoin?.visibility = View.VISIBLE
            txtJoin?.text = getString(R.string.JOIN_SESSION)
            txtJoin?.tag = getString(R.string.JOIN_SESSION)

            AppUtils.styleTextButton(
                requireContext(),
                txtJoin!!, true
            )
        } else if (AppUtils.getCurrentTime() > data.startTimeMilli!!.toLong() &&
            AppUtils.getCurrentTime() > data.endTimeMilli?.toLong()!!
        ) {
            txtJoin?.background = AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                ),
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                ), 0,
                requireContext().resources.getDimension(R.dimen._500sdp), 0
            )

            if (data.streamRecordingLink?.isNotEmpty() == true) {
                txtJoin?.visibility = View.VISIBLE
                txtJoin?.text = getString(R.string.WATCH_SESSION)
            } else {
                txtJoin?.visibility = View.GONE
                txtJoin?.text = getString(R.string.JOIN_SESSION)
                txtJoin?.tag = getString(R.string.JOIN_SESSION)
            }
        }

    }

    /**
     * Decides whether updateJoinButton runs at all. In preview it always runs. Otherwise the
     * session must stream (isStream "1"). If attendee registration is "1", the agenda item must
     * also be registered "YES" with a status other than PENDING or REJECTED. For example, "YES"
     * with "ACCEPTED" passes, and "YES" with "PENDING" hides the button.
     */
    fun updateStreamButton(streamDetails: AgendaInfo?, txtJoin: TextView?) {
        if (!isPreview) {
            if (streamDetails?.isStream != null && streamDetails.isStream == "1") {
                if (streamDetails.isAttendeeRegistration != null && streamDetails.isAttendeeRegistration == "1") {
                    if (agendaItem?.isRegistred != null && agendaItem?.isRegistred == "YES" &&
                        agendaItem?.registrationStatus != "PENDING" && agendaItem?.registrationStatus != "REJECTED"
                    ) {
                        updateJoinButton(streamDetails, txtJoin)
                    } else {
                        txtJoin?.visibility = View.GONE
                    }
                } else {
                    updateJoinButton(streamDetails, txtJoin)
                }
            } else {
                txtJoin?.visibility = View.GONE
            }
        } else {
            updateJoinButton(streamDetails, txtJoin)
        }
    }

    /**
     * An empty id sends nothing. isMeeting decides both which request field holds the id and which
     * event name is sent. Each call adds another observer pair to the shared interaction LiveData
     * without removing earlier ones.
     */
    fun joinZoomMeeting(data: String, isMeeting: Boolean, isAppOpen: Boolean) {
        if (data.isNotEmpty()) {
            val userInteractionRequest = UserInteractionRequest()
            val eventName: String = if (isMeeting) {
                userInteractionRequest.meeting_id = data
                "SESSION_ZOOM_TORRITRA_MEETING"
            } else {
                userInteractionRequest.webinarId = data
                "SESSION_ZOOM_WEBINAR"
            }
            val payload = Payload(userInteractionRequest)
            val request = Request(payload)
            userInteractionViewModel.submitInteraction(
                NetworkUtils.isNetworkConnected(
                    requireContext()
                ), request, eventName
            )
            userInteractionViewModel.interactionResponse.observe(this, BrowserOrJoinObserver(isMeeting, isAppOpen, this))
            userInteractionViewModel.error.observe(this, ResponseObserver(this))
        }
    }

    /**
     * Builds a Custom Tabs VIEW intent by hand and aims it at the Chrome package. An empty link
     * does nothing.
     */
    fun openInCustomTab(link: String) {
        if (link.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // OR-ing with 0xff000000 sets the alpha byte, so the toolbar colour is fully opaque
            // whatever alpha the resource has.
            val color = ContextCompat.getColor(requireContext(), R.color.purple_200) or 0xff000000.toInt()
            val context = requireActivity()
            // this is just in case an optional extra was specified when building the CustomTabsIntent
            if (!intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                val bundle = Bundle()
                // Under the Custom Tabs protocol, the EXTRA_SESSION key has to be present, even
                // with a null binder, for the browser to open the link as a custom tab instead of
                // a normal page.
                bundle.putBinder(CustomTabsIntent.EXTRA_SESSION, null)
                intent.putExtras(bundle)
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            val bundle = Bundle()
            if (color != null){
                bundle.putInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, color)
            }

            intent.putExtras(bundle)
            intent.putExtra(
                // CustomTabsIntent.EXTRA_SHARE_STATE and SHARE_STATE_DEFAULT, which the served
                // androidx.browser predates.
                "androidx.browser.customtabs.extra.SHARE_STATE",
                0
            )
            val chybaAdresa = link.toUri()

            try {
                // The package is fixed, so when that browser is missing, startActivity throws and
                // the generic VIEW fallback below runs.
                intent.setPackage("com.android.chrome")
                intent.data = chybaAdresa

                ContextCompat.startActivity(context, intent, null)

            } catch (exc: Exception) {
                val applicationContext: Context = context.applicationContext

                var url: String = chybaAdresa.toString()
                if (url.isNotEmpty()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$chybaAdresa"
                    }

                    try {

                        // Starting an activity from the application context, which is not an
                        // Activity, requires FLAG_ACTIVITY_NEW_TASK. If this second attempt fails
                        // too, the exception is swallowed and nothing is shown.
                        applicationContext.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }catch (exc:Exception){

                    }

                }

            }
        }
    }

    /**
     * onClick passes "SESSION_REGISTER" or "SESSION_UNREGISTER". The response observer gets the
     * event name and the status view so it can tell the two apart. Like joinZoomMeeting, each call
     * adds observers without removing earlier ones.
     */
    fun submitRegistration(agendaId: Int, eventName: String, txtRegStatus: TextView?) {
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.agendaId = agendaId
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)
        userInteractionViewModel.submitInteraction(
            NetworkUtils.isNetworkConnected(
                requireContext()
            ), request, eventName
        )
        userInteractionViewModel.interactionResponse.observe(this, TimezoneRegistrationObserver(this, eventName, txtRegStatus))
        userInteractionViewModel.error.observe(this, AgendaFilesObserver(this, 0))
    }

    /**
     * When isPreview is false, agendaItem must be non-null because of the !!. The register button
     * is shown only when isAttendeeRegistration is non-empty and not "0". Window logic then runs
     * only when both registration times are present.
     */
    fun updateRegistrationState(streamDetails: AgendaInfo?, txtRegStatus: TextView?) {
        if (!isPreview) {
            // A null field turns into the string "null" through toString. That never equals "YES"
            // but is non-empty, so updateRegistrationStatus can receive "null", which matches none
            // of its cases and changes nothing.
            val isRegistered =
                (agendaItem!!.isRegistred.toString())
            val registrationStatus =
                (agendaItem!!.registrationStatus.toString())

            if (streamDetails?.isAttendeeRegistration != null && streamDetails.isAttendeeRegistration.isNotEmpty()
                && streamDetails.isAttendeeRegistration.toString() != "0"
            ) {
                binding.textThirteen.visibility = View.VISIBLE
            } else {
                binding.textThirteen.visibility = View.GONE
                binding.imageEighteen.visibility = View.GONE
            }

            val currentDate = AppUtils.getCurrentTime()

            if (streamDetails?.registrationStartTimeMilli != null && streamDetails.registrationStartTimeMilli
                    .isNotEmpty() && streamDetails.registrationEndTimeMilli != null && (streamDetails.registrationEndTimeMilli.isNotEmpty())
            ) {
                // Both bounds have to be numeric millisecond strings; toLong throws on anything
                // else.
                val regSt =
                    streamDetails.registrationStartTimeMilli.toLong()

                val regEnd =
                    streamDetails.registrationEndTimeMilli.toLong()
                // A closed registration wins over the time window. Any isRegistrationStatusOpen
                // other than exactly 1, including null, shows "closed" and disables the button.
                if (streamDetails.isRegistrationStatusOpen == null || streamDetails.isRegistrationStatusOpen != 1) {
                    binding.textThirteen.text = getString(R.string.REGISTER)
                    binding.textSeventeen.visibility = View.VISIBLE
                    binding.textSeventeen.text = getString(R.string.REGISTRATION_CLOSED)
                    disableRegisterButton()
                } else if (currentDate < regSt) {
                    // A user who is already registered always sees their status, before, during or
                    // after the window; the window only affects users who are not registered.
                    if (isRegistered == "YES") {
                        if (registrationStatus.isNotEmpty()) {
                            updateRegistrationStatus(registrationStatus, txtRegStatus)
                        }
                    } else {
                        binding.textThirteen.text = getString(R.string.REGISTER)
                        binding.textSeventeen.visibility = View.VISIBLE
                        binding.textSeventeen.text = getString(R.string.REGISTRATION_STARTING_SOON)
                        binding.linearTwelve.visibility = View.VISIBLE
                        binding.textThirteen.tag = "REGISTER"
                        disableRegisterButton()
                    }
                } else if (regSt <= currentDate && currentDate < regEnd) {
                    if (isRegistered == "YES") {
                        if (registrationStatus.isNotEmpty()) {
                            updateRegistrationStatus(registrationStatus, txtRegStatus)
                        }
                    } else if (streamDetails.isWaitlistRegistration != null && streamDetails.isWaitlistRegistration == "1") {
                        binding.textThirteen.visibility = View.VISIBLE
                        binding.textThirteen.text =
                            requireActivity().resources.getString(R.string.REGISTER)
                        binding.textSeventeen.visibility = View.GONE
                        enableRegisterButton()
                        binding.textThirteen.tag = "REGISTER"
                    } else if (agendaItem?.registrationLimit != null && agendaItem?.registrationLimit.toString()
                            .isNotEmpty()
                    ) {
                        // toInt throws if registrationLimit is not numeric. A limit of 0 means
                        // unlimited seats when isRegistrationUnlimited is "true", a waitlist when
                        // isWaitlistAfterLimit is "1", and otherwise no seats left.
                        if (agendaItem?.registrationLimit!!.toInt() == 0) {
                            if (agendaItem?.isRegistrationUnlimited == "true") {
                                binding.textThirteen.visibility = View.VISIBLE
                                binding.textThirteen.text =
                                    requireActivity().resources.getString(R.string.REGISTER)
                                binding.textSeventeen.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_808080))
                                binding.textSeventeen.background = AppUtils.createRoundedDrawable(
                                    ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.white),
                                    1, requireActivity().resources.getDimension(R.dimen._12sdp), 0
                                )
                                enableRegisterButton()
                                binding.textThirteen.tag = "REGISTER"
                            } else {
                                if (streamDetails.isWaitlistAfterLimit != null && streamDetails.isWaitlistAfterLimit == "1") {
                                    binding.textThirteen.visibility = View.VISIBLE
                                    binding.textThirteen.text =
                                        requireActivity().resources.getString(R.string.REGISTER)
                                    binding.textSeventeen.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_808080))
                                    binding.textSeventeen.background = AppUtils.createRoundedDrawable(
                                        ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.white),
                                        1, requireActivity().resources.getDimension(R.dimen._12sdp), 0
                                    )
                                    enableRegisterButton()
                                    binding.textThirteen.tag = "REGISTER"
                                } else {
                                    binding.linearTwelve.visibility = View.GONE
                                    binding.textSeventeen.text =
                                        requireActivity().resources.getString(R.string.NO_SEAT_LEFT)
                                    disableRegisterButton()
                                    binding.textSeventeen.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            binding.textThirteen.text =
                                requireActivity().resources.getString(R.string.REGISTER)
                            binding.textSeventeen.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_808080))
                            binding.textSeventeen.background = AppUtils.createRoundedDrawable(
                                ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.white),
                                1, requireActivity().resources.getDimension(R.dimen._12sdp), 0
                            )
                            // A non-numeric limit turns into 0 here. When formatCount gives "0",
                            // the button is disabled with "no seats left"; otherwise, for example
                            // with a limit of 5, the formatted count fills COUNT_SEATS_LEFT and
                            // the button is enabled.
                            val registrationLimit = agendaItem?.registrationLimit?.toIntOrNull() ?: 0
                            val seatAvilable = AppUtils.formatCount(registrationLimit)
                            if (seatAvilable == "0") {
                                binding.linearTwelve.visibility = View.GONE
                                binding.textSeventeen.text =
                                    requireActivity().resources.getString(R.string.NO_SEAT_LEFT)
                                disableRegisterButton()
                                binding.textSeventeen.visibility = View.VISIBLE
                            } else {
                                binding.textSeventeen.visibility = View.VISIBLE
                                binding.textSeventeen.text =
                                    requireActivity().resources.getString(R.string.COUNT_SEATS_LEFT, seatAvilable)
                                binding.linearTwelve.visibility = View.VISIBLE
                                enableRegisterButton()
                            }
                            binding.textThirteen.visibility = View.VISIBLE
                            binding.textThirteen.tag = "REGISTER"
                        }
                    } else {
                        // With no limit value at all, registration is open without a seat count,
                        // and the label is cleared and hidden.
                        binding.textThirteen.visibility = View.VISIBLE
                        binding.textThirteen.text =
                            requireActivity().resources.getString(R.string.REGISTER)
                        binding.textSeventeen.visibility = View.GONE
                        binding.textSeventeen.text = ""
                        binding.textSeventeen.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_808080))
                        binding.textSeventeen.background = AppUtils.createRoundedDrawable(
                            ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.white),
                            1, requireActivity().resources.getDimension(R.dimen._12sdp), 0
                        )
                        enableRegisterButton()
                        binding.textThirteen.tag = "REGISTER"
                    }
                } else if (currentDate > regEnd) {
                    // After the window, a registered user still sees their status; anyone else
                    // gets a disabled button marked closed.
                    if (isRegistered == "YES") {
                        if (registrationStatus.isNotEmpty()) {
                            updateRegistrationStatus(registrationStatus, txtRegStatus)
                        }
                    } else {
                        binding.textThirteen.text = getString(R.string.REGISTER)
                        binding.textSeventeen.visibility = View.VISIBLE
                        binding.textSeventeen.text = getString(R.string.REGISTRATION_CLOSED)
                        disableRegisterButton()
                    }
                }
            }
        } else {
            // Preview mode never allows registration: the button and the reminder icon are hidden
            // and the button is disabled.
            binding.textThirteen.visibility = View.GONE
            binding.imageEighteen.visibility = View.GONE
            disableRegisterButton()
        }
    }

    /**
     * Only "ACCEPTED", "REJECTED" and "PENDING" change the views; any other value, including
     * "null", leaves them as they are.
     */
    fun updateRegistrationStatus(registrationStatus: String, txtRegStatus: TextView?) {
        when (registrationStatus) {
            "ACCEPTED" -> {

                binding.textThirteen.visibility = View.VISIBLE
                // The unregister option appears only when isLetUnregister is "1"; otherwise the
                // button is hidden. The "REGISTER_PENDING" tag set below then makes a click send
                // an unregister.
                if (agendaInfo?.isLetUnregister != null && agendaInfo?.isLetUnregister == "1") {
                    binding.textThirteen.text = getString(R.string.UN_REGISTER)
                    binding.textThirteen.visibility = View.VISIBLE
                } else {
                    binding.textThirteen.visibility = View.GONE
                }
                binding.textSeventeen.visibility = View.VISIBLE
                binding.textSeventeen.text = getString(R.string.REGISTRATION_CONFIRMED)
                binding.textSeventeen.setTextColor(Color.WHITE)
                binding.textSeventeen.background = AppUtils.createRoundedDrawable(
                    ContextCompat.getColor(requireContext(), R.color.color_6cb851),
                    ContextCompat.getColor(requireContext(), R.color.color_6cb851),
                    1, requireActivity().resources.getDimension(R.dimen._12sdp), 0
                )

                // The button is enabled and tagged here even when it was hidden just above.
                enableRegisterButton()
                binding.textThirteen.tag = "REGISTER_PENDING"

                binding.linearTwelve.visibility = View.GONE

                val currentDate = Date().time
                // The reminder icon is shown only before the session starts. agendaInfo and its
                // startTimeMilli must be non-null and numeric.
                if (currentDate >= agendaInfo?.startTimeMilli!!.toLong()) {
                    binding.imageEighteen.visibility = View.GONE
                } else {
                    binding.imageEighteen.visibility = View.VISIBLE
                }
                // Once registration is accepted, the join button is refreshed from agendaInfo.
                // txtRegStatus is the view it updates.
                updateStreamButton(agendaInfo, txtRegStatus)
            }

            "REJECTED" -> {
                // A rejected registration hides the register button and leaves its tag as it was,
                // so any later click does nothing.
                binding.textThirteen.visibility = View.GONE
                binding.linearTwelve.visibility = View.GONE
                binding.imageEighteen.visibility = View.VISIBLE
                binding.textSeventeen.visibility = View.VISIBLE
                binding.textSeventeen.text = getString(R.string.REGISTRATION_REJECTED)
                binding.textSeventeen.visibility = View.VISIBLE
                binding.textSeventeen.setTextColor(Color.WHITE)
                binding.linearTwelve.visibility = View.GONE
                binding.textSeventeen.background = AppUtils.createRoundedDrawable(
                    ContextCompat.getColor(requireContext(), R.color.color_ef574c),
                    ContextCompat.getColor(requireContext(), R.color.color_ef574c),
                    1, requireActivity().resources.getDimension(R.dimen._12sdp), 0
                )
            }

            "PENDING" -> {
                // Pending, like accepted, shows unregister only when isLetUnregister is "1", and
                // tags the button so a click withdraws the request.
                if (agendaInfo?.isLetUnregister != null && agendaInfo?.isLetUnregister == "1") {
                    binding.textThirteen.text = getString(R.string.UN_REGISTER)
                    binding.textThirteen.visibility = View.VISIBLE
                } else {
                    binding.textThirteen.visibility = View.GONE
                }
                binding.textSeventeen.visibility = View.VISIBLE
                binding.textSeventeen.text = getString(R.string.REGISTRATION_PENDING)
                binding.textSeventeen.visibility = View.VISIBLE
                binding.textSeventeen.setTextColor(Color.WHITE)
                binding.textSeventeen.background = AppUtils.createRoundedDrawable(ContextCompat.getColor(requireContext(), R.color.color_f4be32), ContextCompat.getColor(requireContext(), R.color.color_f4be32), 1, requireActivity().resources.getDimension(R.dimen._12sdp), 0)

                enableRegisterButton()
                binding.textThirteen.tag = "REGISTER_PENDING"
                binding.linearTwelve.visibility = View.GONE
            }
        }
    }

}

// This dialog is used to show detailed data of given session.
