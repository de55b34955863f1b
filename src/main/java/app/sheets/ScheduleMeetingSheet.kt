/*
 * Builds a bottom-sheet dialog for requesting a meeting with another user. onCreateDialog inflates
 * and styles the form. It then turns the response's start and end times into one MeetingDates
 * entry per local day, each spanning that day's open slots or a fallback window. The date list,
 * the slot radio group and the submit button pass their work to listener objects that receive this
 * sheet. The sheet exposes its binding, selectedDate, selectedTimeSlot and comment as public
 * members. The window is dimmed when the dialog is created, and the dim is cleared again on cancel
 * or dismiss.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.MeetingDatesAdapter
import app.databinding.AbstractFormScreenBinding
import app.response.BaseBindingActivity
import app.search.FilterCheckedListener
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.PlainPrefs
import androidx.constraintlayout.motion.widget.a0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.MeetingSlots
import com.torritra.models.usermeeting.OpenSlotsItem
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import eventconfig.EventConfig
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class ScheduleMeetingSheet(
    userMeetingResponse: UserMeetingResponse,
    val quickSlotsItem: QuickSlotsItem?,
    @JvmField val targetUserName: String,
    val targetUserId: String,
    @JvmField val startFromSlot: Boolean,
    private val cameFrom: String
) : HiltBottomSheetDialog() {

    /**
     * Mutable copy of the constructor argument. onCreateDialog reads it once, so assigning a new
     * response afterwards does not rebuild the date list.
     */
    var userMeetingResponse: UserMeetingResponse = userMeetingResponse


    var meetingSlots: MutableList<MeetingSlots> = ArrayList()


    /**
     * Assigned in onCreateDialog. setLoading and both radio helpers use it, so calling them before
     * the dialog exists throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: AbstractFormScreenBinding

    val viewModel: MeetingInteractionViewModel by viewModels()
    var durationMinutes = 15


    /**
     * Both are set in onCreateDialog, and the getters below throw if called before then.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    fun getBottomSheet() = bottomSheet

    fun getBottomSheetBehavior() = bottomSheetBehavior

    /**
     * Captured in onCreateDialog so that getContextToPass and activityToPass stay reachable from
     * the listener objects built there.
     */
    private lateinit var contextToPass: Context

    fun getContextToPass() = contextToPass

    lateinit var activityToPass: Activity

    /**
     * Public Java fields that start empty. Nothing in this class writes them after construction.
     */
    @JvmField var selectedDate = ""
    @JvmField var selectedTimeSlot = ""

    @JvmField var comment = ""

    /**
     * Removes the dim flag added in onCreateDialog. onDismiss does the same, so the flag is
     * cleared on either exit path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the superclass returns a BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The layout is inflated with no parent and attachToRoot false, then handed to
        // setContentView, which places it in the sheet container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_schedule_meeting,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        activityToPass = requireActivity()
        contextToPass = requireContext()

        // The root's parent is the container that setContentView created, so the behavior lookup
        // only works after the content view is set.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // emptyLayout starts at this height and shrinks as the sheet is dragged open.
        val startHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams: ViewGroup.LayoutParams = layoutBottomSheetBinding.emptyLayout.getLayoutParams()
        layoutParams.height = startHeight
        layoutBottomSheetBinding.emptyLayout.layoutParams = layoutParams
        getBottomSheetBehavior().peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
        getBottomSheetBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {


                // Dismissing on STATE_HIDDEN stops the dialog from staying alive with its sheet
                // swiped off screen.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, v: Float) {
                // Offsets below 0 occur while sliding toward hidden and are ignored. With a
                // startHeight of 40 px, an offset of 0.25 gives innerPer 0.75 and a height of 30
                // px, and a fully expanded sheet at 1.0 gives 0.
                if (v.toDouble() in 0.0..1.0) {


                    val innerPer: Float = 1 - v
                    val height: Int = (innerPer * startHeight).toInt()
                    val layoutParams: ViewGroup.LayoutParams = layoutBottomSheetBinding.emptyLayout.getLayoutParams()
                    layoutParams.height = height
                    layoutBottomSheetBinding.emptyLayout.layoutParams = layoutParams
                }


            }
        })

        // Fixed greys are used unless the host activity supports multiple skins. The cast throws
        // if the host is not a BaseBindingActivity.
        var bodyFontColor2 = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var paramFontColor2 = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)


        if ((requireActivity() as BaseBindingActivity<*>).isMultiSkinSupported()) {
            bodyFontColor2 = ThemeColors.secondaryFontColor(requireContext())
            paramFontColor2 = ThemeColors.primaryFontColorWithOffset(requireContext(), 0)

        }

        layoutBottomSheetBinding.backButton.setOnClickListener {
            dismiss()
        }


        // The submit background is built from appColor on both color arguments, and the filter
        // layout's background from the font colors chosen above.
        val bodyDrawable = a0_2.a(
            ContextCompat.getColor(getContextToPass(), R.color.appColor),
            getContextToPass().resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(getContextToPass(), R.color.appColor),
            0
        )

        layoutBottomSheetBinding.submitButton.background = bodyDrawable

        val paramsDrawable = a0_2.a(
            bodyFontColor2,
            getContextToPass().resources.getDimension(R.dimen._10sdp),
            1,
            paramFontColor2,
            0
        )
        layoutBottomSheetBinding.filterLayout.background = paramsDrawable

        // The sheet starts out loading: the title and filter layout are hidden, and the input and
        // submit button are disabled. setLoading(false) reverses each of these changes.
        setLoading(true)


        layoutBottomSheetBinding.countText.visibility = View.VISIBLE

        layoutBottomSheetBinding.footerText.text = resources.getString(R.string.TIMEZONE) + " GMT" + DateTimeHelper.getUtcOffsetString(requireContext())

        // The prefilled request names the target user. Its length is subtracted from the
        // 300-character counter set up below.
        layoutBottomSheetBinding.searchField.setText(resources.getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, targetUserName))


        layoutBottomSheetBinding.submitButton.setOnClickListener(MeetingRequestSubmitListener(this))

        val meetingResponse = userMeetingResponse
        if (meetingResponse != null) {
            // Both strings must be present. toLong throws NumberFormatException if either one is
            // not numeric.
            if (!meetingResponse.startTimeMilli.isNullOrEmpty() && !meetingResponse.endTimeMilli.isNullOrEmpty()) {
                // dates in the past start from now
                var startMillis = meetingResponse.startTimeMilli!!.toLong()
                // Clamping to now means days already past are never offered, and the first entry
                // begins at the current time of day.
                if (startMillis < System.currentTimeMillis()) {
                    startMillis = System.currentTimeMillis()
                }
                val endMillis = meetingResponse.endTimeMilli!!.toLong()
                val openSlots = ArrayList<OpenSlotsItem?>()
                // The open slots are copied into a local list, so later sorting and filtering do
                // not touch the response.
                if (meetingResponse.meetingSettings != null && !meetingResponse.meetingSettings!!.openSlots.isNullOrEmpty()) {
                    meetingResponse.meetingSettings?.openSlots?.let { openSlots.addAll(it) }
                }
                val startDate = Date(startMillis)
                val endDate = Date(endMillis)
                val meetingDates = ArrayList<MeetingDates>()
                val openSlotsDates = ArrayList<MeetingOpenSlotsDate>()
                val calendar: Calendar = GregorianCalendar()
                calendar.time = startDate
                // Changing the time zone keeps the instant and only changes how calendar fields
                // and date strings are computed.
                calendar.timeZone = DateTimeHelper.getLocalTimeZone(requireContext())
                // one entry per day, up to and including the day of the end date
                while (calendar.time.before(endDate) ||
                    DateTimeHelper.getDateString(calendar.timeInMillis, requireContext()) ==
                    DateTimeHelper.getDateString(endDate.time, requireContext())
                ) {
                    val day = calendar.time
                    val eventId = EventConfig.getEventId()
                    // The language code comes from a per-event preference and falls back to EN.
                    // The formatter uses the local zone so that slot dates and dayString are
                    // compared in the same zone.
                    val languageCode = PlainPrefs.instance
                        ?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(languageCode))
                    dateFormat.timeZone = DateTimeHelper.getLocalTimeZone(requireContext())
                    val dayString = dateFormat.format(day)

                    var firstSlot: OpenSlotsItem? = null
                    var lastSlot: OpenSlotsItem? = null
                    if (openSlots.isNotEmpty()) {
                        // Slots are sorted by start time. Only slots whose start and end both
                        // parse and both fall on this day qualify, so a slot crossing midnight is
                        // skipped. Example: slots 09:00–09:30 and 14:00–14:30 give a range from
                        // 09:00 to 14:30.
                        val sortedSlots = openSlots.sortedBy { it?.startMilli?.toLongOrNull() }
                        firstSlot = sortedSlots.firstOrNull { item ->
                            item != null && item.startMilli?.toLongOrNull() != null && item.endMilli?.toLongOrNull() != null &&
                                dateFormat.format(Date(item.startMilli!!.toLong())) == dayString &&
                                dateFormat.format(Date(item.endMilli!!.toLong())) == dayString
                        }
                        lastSlot = sortedSlots.lastOrNull { item ->
                            item != null && item.startMilli?.toLongOrNull() != null && item.endMilli?.toLongOrNull() != null &&
                                dateFormat.format(Date(item.startMilli!!.toLong())) == dayString &&
                                dateFormat.format(Date(item.endMilli!!.toLong())) == dayString
                        }
                    }

                    // The day's entry spans from the earliest qualifying start to the latest
                    // qualifying end. Every MeetingDates entry starts with false.
                    if (firstSlot != null && lastSlot != null) {
                        val slotDate = MeetingOpenSlotsDate(
                            (firstSlot.startMilli ?: "0").toLong(),
                            (lastSlot.endMilli ?: "0").toLong(),
                            day
                        )
                        openSlotsDates.add(slotDate)
                        meetingDates.add(MeetingDates(false, slotDate))
                    } else {
                        // no open slot on this day: 12 AM to 12 PM
                        val dayStart = Calendar.getInstance()
                        dayStart.timeInMillis = calendar.timeInMillis
                        dayStart.timeZone = DateTimeHelper.getLocalTimeZone(requireContext())
                        dayStart.set(Calendar.HOUR, 0)
                        dayStart.set(Calendar.MINUTE, 0)
                        dayStart.set(Calendar.SECOND, 0)
                        dayStart.set(Calendar.MILLISECOND, 0)
                        dayStart.set(Calendar.AM_PM, Calendar.AM)
                        val dayStartMillis = dayStart.timeInMillis
                        val dayEnd = Calendar.getInstance()
                        dayEnd.timeInMillis = calendar.timeInMillis
                        dayEnd.timeZone = DateTimeHelper.getLocalTimeZone(requireContext())
                        dayEnd.set(Calendar.HOUR, 12)
                        dayEnd.set(Calendar.MINUTE, 0)
                        dayEnd.set(Calendar.SECOND, 0)
                        dayEnd.set(Calendar.MILLISECOND, 0)
                        dayEnd.set(Calendar.AM_PM, Calendar.PM)
                        val dayEndMillis = dayEnd.timeInMillis
                        val slotDate = MeetingOpenSlotsDate(dayStartMillis, dayEndMillis, day)
                        openSlotsDates.add(slotDate)
                        meetingDates.add(MeetingDates(false, slotDate))
                    }
                    // Each step adds one calendar day and keeps the clamped time of day. This is
                    // why later days may compare after endDate and rely on the date-string check.
                    calendar.add(Calendar.DATE, 1)
                }
                // The adapter is only attached when at least one day was produced.
                // DateSlotsListener receives the sheet and the unclamped end time.
                if (meetingDates.isNotEmpty()) {
                    layoutBottomSheetBinding.listView.adapter = MeetingDatesAdapter(
                        meetingDates,
                        ScheduleMeetingSheet::class.java.simpleName,
                        activityToPass,
                        getContextToPass(),
                        DateSlotsListener(this, endMillis)
                    )
                    // Posting queues the preselect task on the list view's message queue, so it
                    // runs after the adapter has been attached.
                    layoutBottomSheetBinding.listView.post(MeetingDatePreselectTask(this, meetingDates))
                }
            }
        }

        // The first radio button is preselected and gets its tick, and every other button has its
        // tick cleared.
        if (layoutBottomSheetBinding.filterGroup.childCount > 0) {
            val radioButton = layoutBottomSheetBinding.filterGroup.getChildAt(0) as RadioButton
            radioButton.isChecked = true
            updateRadioButtonState(radioButton, true)
            clearOtherRadioButtons(layoutBottomSheetBinding.filterGroup, radioButton.id)
        }
        // A checked slot becomes the chosen time (and, for a meeting on site, its place is checked).
        layoutBottomSheetBinding.filterGroup.setOnCheckedChangeListener(FilterCheckedListener(this))

        // The length filter caps input at 300 characters. The counter then shows the remaining
        // count, for example 255 when the prefilled text is 45 characters long.
        layoutBottomSheetBinding.searchField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        layoutBottomSheetBinding.subtitleText.text = "300"
        layoutBottomSheetBinding.subtitleText.text =
            (300 - layoutBottomSheetBinding.searchField.text.toString().length).toString()
        layoutBottomSheetBinding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit. A null Editable counts as empty and shows 300.
                layoutBottomSheetBinding.subtitleText.text = (300 - (s?.length ?: 0)).toString()
            }
        })

        // 2 = ImageSpan.ALIGN_CENTER
        val imageSpan = ImageSpan(requireContext(), R.drawable.ic_physical_meet_error, 2)
        val extraSpace = getString(R.string.EXTRA_SPACE)
        val noLocationsMessage = extraSpace + " " + getString(R.string.NO_MEETING_LOCATIONS_AVAILABLE, targetUserName)
        val spannable = SpannableString(noLocationsMessage)
        // The span covers index 0 up to 1, so the first character of the message, which comes from
        // EXTRA_SPACE, is drawn as the error icon.
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        layoutBottomSheetBinding.statusText.text = spannable

        // The same BottomSheetDialog created at the top is returned, and its content and behavior
        // are now configured.
        return getBottomSheet()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Toggles the title, filter layout, input and submit button together, and restyles the submit
     * button through AppUtils.styleProgressButton.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            layoutBottomSheetBinding.titleText.visibility = View.INVISIBLE
            layoutBottomSheetBinding.filterLayout.visibility = View.INVISIBLE
            layoutBottomSheetBinding.searchField.isEnabled = false
            layoutBottomSheetBinding.submitButton.isEnabled = false

            AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.submitButton, false)
        } else {
            layoutBottomSheetBinding.titleText.visibility = View.VISIBLE
            layoutBottomSheetBinding.filterLayout.visibility = View.VISIBLE
            layoutBottomSheetBinding.searchField.isEnabled = true
            layoutBottomSheetBinding.submitButton.isEnabled = true
            AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.submitButton, true)

        }
    }

    /**
     * The check state and the tick icon are set together. Selecting a button puts ic_radio_tick at
     * its end and tints it, and deselecting removes all compound drawables.
     */
    fun updateRadioButtonState(radioButton: RadioButton, isSelected: Boolean) {
        radioButton.isChecked = isSelected
        if (isSelected) {
            var secondaryFontColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)

            if ((requireActivity() as BaseBindingActivity<*>).isMultiSkinSupported()) {
                secondaryFontColor = ThemeColors.accentColor(requireContext())

            }
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
            // Only the tick set just above can be non-null here. SRC_ATOP recolors it with the
            // accent color, or with the grey when skins are not supported.
            for (drawable in radioButton.compoundDrawables) {
                if (drawable != null) {
                    drawable.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(secondaryFontColor, BlendModeCompat.SRC_ATOP)
                }
            }
        } else {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }


    /**
     * Only RadioButton children are cleared, and the button whose id is selectedId is left
     * unchanged. An empty group does nothing.
     */
    fun clearOtherRadioButtons(radioGroup: RadioGroup, selectedId: Int) {
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i)
            if (radioButton is RadioButton && radioButton.id != selectedId) {
                updateRadioButtonState(radioButton, false)
            }
        }

    }


    companion object {
        /**
         * Holds the class's simple name.
         */
        val TAG: String = ScheduleMeetingSheet::class.java.simpleName

    }
}
