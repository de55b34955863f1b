/*
 * A bottom sheet dialog for picking a date on a calendar, an hour and minute with step buttons,
 * and AM or PM. The constructor values are copied into the fragment arguments in init.
 * onCreateDialog reads them back, inflates the layout, sets the peek height and drag effects, and
 * seeds the calendar, radio buttons and counters from them. onClick steps the hour counter within
 * 1 to 12 and the minute counter within 0 to 59, and calendar day presses replace selectedDate.
 */
package app.sheets

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.dartmouthfest.R
import com.torritra.utils.CalendarView
import app.databinding.CalendarFilterBinding
import app.text2.StringUtils
import app.util2.DateTimeHelper
import app.util2.PlainPrefs
import eventconfig.EventConfig
import re.SurveyDialogShowListener
import androidx.core.content.ContextCompat as ColorCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Empty strings mean no preset: an empty date falls back to the current date, an empty hour to 12,
 * an empty minute to 0, and any AM/PM value not matched as pm to AM.
 */
class TimeSelectionBottomSheet(
    screenType: String? = null,
    private val titleText: String? = null,
    private var selectedDatePassed: String = "",
    private var selectedHour: String = "",
    private var selectedMinute: String = "",
    private var selectedAmPm: String = "",
    private var startMilli: Long = 0L,
    private var endMilli: Long = 0L,
) : BottomSheetDialogFragment(), View.OnClickListener {

    // Kept in the arguments too, so the sheet that the system re-creates shows the same date,
    // time and range.
    init {
        arguments = Bundle().apply {
            putString("selectedDatePassed", selectedDatePassed)
            putString("selectedHour", selectedHour)
            putString("selectedMinute", selectedMinute)
            putString("selectedAmPm", selectedAmPm)
            putLong("startMilli", startMilli)
            putLong("endMilli", endMilli)
        }
    }


    companion object {
        val TAG: String = TimeSelectionBottomSheet::class.java.simpleName
    }


    /**
     * Assigned in onCreateDialog after the content view is set, so reading it before the dialog is
     * created throws.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var binding: CalendarFilterBinding
    /**
     * Holds the parsed passed date or the current date, then whatever day the user last pressed on
     * the calendar.
     */
    private var selectedDate: Date? = null
    /**
     * Bounds used by the step buttons: hours stay in 1..maxHour and minutes in 0..maxMinute, with
     * no wrap-around at either end.
     */
    private val minHour = 1
    private val maxHour = 12
    private val maxMinute =59


    /**
     * A ColorStateList uses the first state set that matches, so checked wins and gets appColor.
     * Every unchecked state matches either pressed or not pressed, and both use the same grey.
     */
    fun tintRadioButton(radioButton: RadioButton, context: Context) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),   // Checked
            intArrayOf(android.R.attr.state_pressed),   // Pressed
            intArrayOf(-android.R.attr.state_pressed)   // Not pressed
        )
        val colors = intArrayOf(
            ColorCompat.getColor(context, R.color.appColor),   // Color when checked
            ColorCompat.getColor(context, R.color.color_808080),   // Color when pressed
            ColorCompat.getColor(context, R.color.color_808080)    // Color when not pressed
        )
        val colorStateList = ColorStateList(states, colors)
        radioButton.setTextColor(colorStateList)
    }

    /**
     * v is force-unwrapped, so a null view throws. The second argument to setValue is true only
     * when the step stayed inside the range, and false when the value is clamped to a bound.
     */
    override fun onClick(v: View?) {
        if(v!!.id == R.id.frmNextMinu){
            // The frmNextMinu button lowers the minute. From 0 the count would be -1, so the value
            // is held at 0.
            val countValue = binding.totalCountView.getValue() - 1

            if (countValue >= 0) {
                binding.totalCountView.setValue(countValue, true)
            } else {
                binding.totalCountView.setValue(0, false)
            }
        }else  if(v.id == R.id.frmPrevMinu){

            val countValue = binding.totalCountView.getValue() + 1

            // From 58 the value becomes 59. From 59 the count would be 60, so 59 is set again.
            if (countValue <= maxMinute  && binding.totalCountView.getValue() !=  maxMinute) {
                binding.totalCountView.setValue(countValue, true)
            } else {
                binding.totalCountView.setValue(maxMinute, false)
            }
        }else if(v.id ==R.id.frmPrevHour){
            // The frmPrevHour button raises the hour. From 11 it becomes 12, and from 12 it stays
            // at 12 instead of rolling over to 1.
            val countValue = binding.selectedCountView.getValue() + 1

            if (countValue <= maxHour  && binding.selectedCountView.getValue() !=  maxHour) {
                binding.selectedCountView.setValue(countValue, true)
            } else {
                binding.selectedCountView.setValue(maxHour, false)
            }

        }else if(v.id == R.id.frmNextHour){

            // The frmNextHour button lowers the hour. From 1 the count would be 0, which is below
            // minHour, so the value stays at 1.
            val countValue = binding.selectedCountView.getValue() - 1

            if (countValue >= minHour ) {
                binding.selectedCountView.setValue(countValue, true)
            } else {
                binding.selectedCountView.setValue(minHour, false)
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Values come from the arguments rather than the constructor fields, so a re-created
        // fragment gets the saved ones. getLong yields 0 for a missing key.
        requireArguments().let {
            selectedDatePassed = it.getString("selectedDatePassed", "")
            selectedHour = it.getString("selectedHour", "")
            selectedMinute = it.getString("selectedMinute", "")
            selectedAmPm = it.getString("selectedAmPm", "")
            startMilli = it.getLong("startMilli")
            endMilli = it.getLong("endMilli")
        }

        val window: Window? = bottomSheetDialog.window
        // The window is force-unwrapped. Dimming starts on here and is toggled later by the sheet
        // state.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_time_selection_bottom_sheet,
                null,
                false
            )
        bottomSheetDialog.setContentView(binding.root)

        // The root's parent exists only after setContentView, so this lookup must stay after that
        // call.
        bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent) as View)

        // The header height at rest. onSlide scales it down to zero as the sheet expands.
        val notchHeight : Int = resources.getDimension(R.dimen._10dp).toInt()

        val relNotchLayoutParams = binding.headerLayout.layoutParams
        relNotchLayoutParams.height = notchHeight
        binding.headerLayout.layoutParams = relNotchLayoutParams


        // Peek at two thirds of the screen height
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels-(Resources.getSystem().displayMetrics.heightPixels /3)
        // Integer division, for example 2000 px minus 666 gives a peek of 1334 px.
        bottomSheetBehavior.setPeekHeight(peekHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)



        // The passed date is parsed as yyyy-MM-dd with the locale saved for the current event,
        // defaulting to EN.
        if (selectedDatePassed.isNotEmpty()) {

            val eventId = EventConfig.getEventId()
            val context: Context = TorritraApplicationClass.appContext
            // When no instance is returned, getInstance is called once with the application
            // context and then fetched again. If it is still null, EN is used.
            if (PlainPrefs.getInstance() == null) {
                PlainPrefs.getInstance(context)
            }
            val plainPrefs = PlainPrefs.getInstance()
            val lang = if (plainPrefs != null) {
                plainPrefs.getString(
                    "LOCALE_BY_EVENT_$eventId",
                    "EN",
                )
            } else {
                "EN"
            }

            val locale = Locale(lang)
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd", locale)
            dateFormat.timeZone = DateTimeHelper.getLocalTimeZone(requireContext())

            // SimpleDateFormat.parse throws ParseException when the string does not start with the
            // yyyy-MM-dd pattern.
            selectedDate = dateFormat.parse(selectedDatePassed)
        } else {
            selectedDate = Date()
        }


        binding.allRadio.tag = "AM"
        binding.upcomingRadio.tag = "PM"


        // Only a value that StringUtils.matches accepts against pm checks the PM radio. An empty
        // or any other value checks AM.
        if (selectedAmPm.isNotEmpty() && StringUtils.matches(selectedAmPm,"pm",true)) {
            binding.upcomingRadio.isChecked =true
        }else{
            binding.allRadio.isChecked =true
        }


        bottomSheetDialog.setOnShowListener(
            SurveyDialogShowListener(bottomSheetDialog, this)
        )
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Offsets from 0 (collapsed) to 1 (expanded) fade in the left panel and shrink the
                // header. Negative offsets, while sliding toward hidden, leave both unchanged. For
                // example, at 0.5 with a 30 px notch the header is 15 px high and the panel alpha
                // is 0.5.
                val isPerformingTransition: Boolean = slideOffset >= 0.0 && slideOffset <= 1.0
                if (isPerformingTransition) {
                    binding.leftPanel.alpha = slideOffset

                    val inverseOffset = 1.0f - slideOffset
                    val relNotchLayoutParams = binding.headerLayout.layoutParams
                    relNotchLayoutParams.height = (notchHeight * inverseOffset).toInt()
                    binding.headerLayout.setLayoutParams(relNotchLayoutParams)


                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                when (newState) {
                    // The background is undimmed only while fully expanded. Every other state dims
                    // it again.
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    else -> bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                when (newState) {
                    // Dragging the sheet fully down dismisses the fragment.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    else -> {}
                }
            }


        })
        binding.todayButton.setColorFilter(ColorCompat.getColor(requireContext(), R.color.appColor))
        binding.prevButton.setColorFilter(ColorCompat.getColor(requireContext(), R.color.appColor))
        binding.closeButton.setColorFilter(ColorCompat.getColor(requireContext(), R.color.appColor))
        binding.nextButton.setColorFilter(ColorCompat.getColor(requireContext(), R.color.appColor))



        // Each day press replaces selectedDate. Long presses do nothing.
        binding.calendarView.setEventHandler(object : CalendarView.EventHandler {
            override fun onDayPress(date: Date) {
                selectedDate = date;
            }

            override fun onDayLongPress(date: Date) {

            }
        })

        // The range is set before either updateCalendar call, and both calls pass it again along
        // with a yyyy-MM-dd date string.
        binding.calendarView.setStartEndMilli(startMilli,endMilli);
        if (selectedDatePassed.isNotEmpty()) {
            binding.calendarView.updateCalendar(startMilli,endMilli,selectedDatePassed)
        }else{

            val eventId = EventConfig.getEventId()
            val context: Context = TorritraApplicationClass.appContext
            if (PlainPrefs.getInstance() == null) {
                PlainPrefs.getInstance(context)
            }
            val plainPrefs = PlainPrefs.getInstance()
            val lang = if (plainPrefs != null) {
                plainPrefs.getString(
                    "LOCALE_BY_EVENT_$eventId",
                    "EN",
                )
            } else {
                "EN"
            }

            val locale = Locale(lang)
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd", locale)
            dateFormat.timeZone = DateTimeHelper.getLocalTimeZone(requireContext())

            // With no passed date, selectedDate was set to the current Date above, so it is
            // non-null here. It is formatted with the same pattern and time zone used for parsing.
            val formateDate= dateFormat.format(selectedDate!!)

            binding.calendarView.updateCalendar(startMilli,endMilli,formateDate)
        }

        tintRadioButton(binding.allRadio,requireContext())
        tintRadioButton(binding.upcomingRadio,requireContext())

        binding.filterRadioGroup.setOnCheckedChangeListener { _, _ -> }


        if (selectedHour.isNotEmpty()) {
            // Integer.parseInt throws NumberFormatException on non-numeric text. A parsed value is
            // set as is, without the 1 to 12 clamp that the step buttons apply.
            binding.selectedCountView.setValue(Integer.parseInt(selectedHour),false)
        } else {
            binding.selectedCountView.setValue(maxHour,false)
        }


        if (selectedMinute.isNotEmpty()) {
            // The same applies to minutes: the parsed value is not held within 0 to 59.
            binding.totalCountView.setValue(Integer.parseInt(selectedMinute),false)
        } else {
            binding.totalCountView.setValue(0,false)
        }



        // These four containers send their clicks to onClick.
        binding.dayContainer.setOnClickListener(this)
        binding.yearContainer.setOnClickListener(this)
        binding.monthContainer.setOnClickListener(this)
        binding.weekContainer.setOnClickListener(this)

        // The returned dialog carries the behavior and callbacks set above.
        return bottomSheetDialog
    }

}
