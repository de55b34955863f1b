package app.sheets

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import app.callback.OpenSlotsCallback
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.MeetingSlots
import androidx.core.content.ContextCompat as ColorCompat
import theme.ThemeColors
import java.util.ArrayList
import java.util.Calendar

/**
 * Builds the selectable time slots for one picked day and renders them as radio buttons. dateMilli
 * caps the last slot: on the day that dateMilli falls on, slots never run past it.
 */
class DateSlotsListener(val fragment: ScheduleMeetingSheet, val dateMilli: Long) :
    OpenSlotsCallback {

    override fun onSlotsLoaded(date: MeetingOpenSlotsDate) {
        // Format the picked day as yyyy-MM-dd for the card.
        fragment.selectedDate = DateTimeHelper.getSimpleDateFormat("yyyy-MM-dd", fragment.requireContext()).format(
            date.date
        ) ?: ""

        var cal = Calendar.getInstance()
        cal.timeZone = DateTimeHelper.getLocalTimeZone(fragment.requireContext())
        cal.timeInMillis = date.date.time
        // HOUR and AM_PM are both zeroed, so this lands on midnight of the picked day in the local
        // zone. HOUR alone would keep a PM value at noon.
        cal[Calendar.HOUR] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal[Calendar.AM_PM] = 0
        // dayStartMilli and dayEndMilli mark the whole local day. A busy entry with exactly these
        // bounds blocks every slot of the day.
        var dayStartMilli = cal.timeInMillis
        println("Day start date = ${cal.time}")
        cal.add(Calendar.DATE, 1)
        cal[Calendar.HOUR] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal[Calendar.AM_PM] = 0
        var dayEndMilli = cal.timeInMillis
        println("Day end date = ${cal.time}")

        try {
            // Only the first configured duration is used. A value that won't parse keeps the
            // fragment's previous durationMinutes.
            if (fragment.userMeetingResponse.meetingSettings?.slotDuration != null && fragment.userMeetingResponse.meetingSettings?.slotDuration!!.isNotEmpty()) {
                fragment.durationMinutes =
                    fragment.userMeetingResponse.meetingSettings?.slotDuration!![0]!!.toInt()
            }
        } catch (e: Exception) {
            // keep the current slot duration
        }
        // Used as a divisor in the round-up below, so a zero duration would throw
        // ArithmeticException.
        val durationMins = fragment.durationMinutes
        val calTime = Calendar.getInstance()
        calTime.timeZone = DateTimeHelper.getLocalTimeZone(fragment.requireContext())
        val endCal = Calendar.getInstance()
        endCal.timeInMillis = dateMilli
        endCal.timeZone = DateTimeHelper.getLocalTimeZone(fragment.requireContext())
        val cal1 = Calendar.getInstance()
        cal1.timeZone = DateTimeHelper.getLocalTimeZone(fragment.requireContext())
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0
        // Only the day, month and year are read back from this string. The hour and minute parts
        // are printed but never applied to cal1.
        val simpleDateFormat = DateTimeHelper.getSimpleDateFormat("dd/MM/yyyy hh:mm", fragment.requireContext())
        val formattedDate: String = simpleDateFormat.format(date.date)
        val startSlotDate = formattedDate.split(" ")[0].split("/")[0]
        val startSlotMonth = formattedDate.split(" ")[0].split("/")[1]
        val startSlotYear = formattedDate.split(" ")[0].split("/")[2]
        val startSlotHr = formattedDate.split(" ")[1].split(":")[0]
        val startSlotMin = formattedDate.split(" ")[1].split(":")[1]

        // cal1 is midnight of the picked day, the default first slot before the open-slot bounds
        // adjust it.
        cal1.set(Calendar.YEAR, startSlotYear.toInt()) // year
        cal1.set(Calendar.MONTH, startSlotMonth.toInt() - 1)
        cal1.set(Calendar.DAY_OF_MONTH, startSlotDate.toInt()) // day

        val time = calTime.time
        // Slots start at least five minutes from now, so a slot that is about to begin is not
        // offered.
        var currentTimeMilli = time.time + (5 * 60 * 1000)
        val timeStrPlusFiveMinutes = DateTimeHelper.formatWithLocalPattern(currentTimeMilli, fragment.requireContext())
        print("Current time = $timeStrPlusFiveMinutes")
        if (calTime[Calendar.DATE] == cal1[Calendar.DATE] &&
            calTime[Calendar.MONTH] == cal1[Calendar.MONTH] &&
            calTime[Calendar.YEAR] == cal1[Calendar.YEAR]
        ) {
            // On today, when there is no opening time or now plus five minutes has reached it (or
            // shows the same clock time), the first slot is pushed to the next duration boundary
            // after now plus five.
            if (date.openSlotStartMilli <= 0 || (currentTimeMilli >= date.openSlotStartMilli || DateTimeHelper.getTimeString(
                    currentTimeMilli,
                    fragment.requireContext()
                ) == DateTimeHelper.getTimeString(date.openSlotStartMilli, fragment.requireContext())
                )
            ) {
                calTime.add(Calendar.MINUTE, 5)
                var minutes = calTime[Calendar.MINUTE]
                // round up to the next slot boundary
                val roundUp = durationMins - minutes % durationMins
                if (calTime[Calendar.MINUTE] != 0) minutes += roundUp
                println("Minutes = ${minutes}")
                cal1[Calendar.HOUR_OF_DAY] = calTime[Calendar.HOUR_OF_DAY]
                cal1[Calendar.MINUTE] = minutes
                cal1[Calendar.SECOND] = 0
                cal1[Calendar.MILLISECOND] = 0
                println("Calendar day = Today set hr = $startSlotHr min = $startSlotMin")
            } else {
                // Before the opening time, or on another day, the first slot is the later of
                // midnight and openSlotStartMilli. A non-positive start means no lower bound.
                if (date.openSlotStartMilli > 0 && (cal1.time.time < date.openSlotStartMilli)) {
                    cal1.timeInMillis = date.openSlotStartMilli
                }

                println("Calendar day = Some otherday hr = $startSlotHr min = $startSlotMin")
            }
        } else {
            if (date.openSlotStartMilli > 0 && (cal1.time.time < date.openSlotStartMilli)) {
                cal1.timeInMillis = date.openSlotStartMilli
            }
            println("Calendar day = Some otherday hr = $startSlotHr min = $startSlotMin")
        }

        if (endCal.get(Calendar.DATE) == cal1.get(Calendar.DATE) &&
            endCal.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) &&
            endCal.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)
        ) {
            // This mutates the incoming date object, so the cap is also seen by the
            // MeetingOpenSlotsDate copies made below.
            if ((date.openSlotEndMilli > dateMilli))
                date.openSlotEndMilli = dateMilli
        }
        var currentDay = cal1[Calendar.DATE]
        var dateSlotList = ArrayList<MeetingDates>()
        println("Calendar day = Some otherday = ${cal1[Calendar.DATE]}")
        var isEnd = false
        var isLast = false
        // Runs while slots stay on the starting day. isLast allows exactly one extra pass after
        // crossing midnight, so the final slot can serve as the end boundary of the previous one.
        while ((cal1[Calendar.DATE] == currentDay || isLast) && !isEnd) {

            println("cal time = ${cal1.time.time}")
            println("cal time end= ${date.openSlotEndMilli}")
            // A slot whose time equals openSlotEndMilli when formatted is still added. It becomes
            // the closing boundary, not a bookable slot, because slots are built from pairs below.
            if (cal1.time.time > date.openSlotEndMilli && DateTimeHelper.getTimeString(
                    cal1.time.time,
                    fragment.requireContext()
                ) != DateTimeHelper.getTimeString(date.openSlotEndMilli, fragment.requireContext())
            ) {
                isEnd = true
                continue
            }
            println("Slot of $durationMins is ${cal1.time}")
            val meetingDates = MeetingDates(
                false, MeetingOpenSlotsDate(
                    date.openSlotStartMilli,
                    date.openSlotEndMilli,
                    cal1.time
                )
            )
            dateSlotList.add(meetingDates)

            cal1.add(Calendar.MINUTE, durationMins)

            // isLast only turns true on the first crossing into the next day. The next pass resets
            // it to false, so the loop then ends.
            if (!isLast && cal1[Calendar.DATE] != currentDay) {
                isLast = true
            } else {
                isLast = false
            }
        }

        fragment.meetingSlots.clear()
        val meetingSlotSize = dateSlotList.size
        var selectedFound = false
        // Each slot runs from entry i to entry i+1. The last entry has no successor, so it gets no
        // display text and is dropped further down.
        for ((ind, i) in (0 until meetingSlotSize).withIndex()) {
            val openSlotMilli = dateSlotList[i].meetingOpenSlotsDate?.date
            val openSlotStartMilli =
                if (openSlotMilli != null)
                    openSlotMilli.time
                else
                    0L
            val timeStr = if (openSlotMilli != null) DateTimeHelper.formatWithLocalPattern(
                    openSlotMilli.time,
                    fragment.requireContext()
                ) else null
            var nextSlotEndTimeStr: String? = ""
            var nextSlotEndMilli: Long = 0
            if (dateSlotList.size > i + 1) {
                val meetingSlotsDate = dateSlotList[ind + 1].meetingOpenSlotsDate?.date
                nextSlotEndMilli =
                    if (meetingSlotsDate != null)
                        meetingSlotsDate.time
                    else
                        0

                nextSlotEndTimeStr = if (meetingSlotsDate != null) DateTimeHelper.formatWithLocalPattern(
                    meetingSlotsDate.time,
                    fragment.requireContext()
                ) else null
            } else {
                nextSlotEndTimeStr = ""
            }
            val meetingSlots =
                MeetingSlots(false, 0, 0, 0, 0, "")
            if (nextSlotEndMilli > 0) {
                meetingSlots.startSlotMilli = openSlotStartMilli
                meetingSlots.endSlotMilli = nextSlotEndMilli
                // check for busy slots
                if (!fragment.userMeetingResponse.busySlots.isNullOrEmpty()) {
                    // firstOrNull returns the first matching busy entry, or null when none match.
                    // In the latter case the slot is not marked busy.
                    val busySlot = fragment.userMeetingResponse.busySlots?.firstOrNull {
                        val startMilli = it?.meetingStartTimeMilli
                        val endMilli = it?.meetingEndTimeMilli

                        // A slot is busy when one busy range fully covers it, or when the busy
                        // range is exactly the whole local day. Partial overlaps don't mark it
                        // busy.
                        startMilli != null && endMilli != null && startMilli.isNotEmpty() && endMilli.isNotEmpty() &&
                            ((startMilli.toLong() <= openSlotStartMilli && endMilli.toLong() >= nextSlotEndMilli) ||
                                (startMilli.toLong() == dayStartMilli && endMilli.toLong() == dayEndMilli))
                    }
                    println("Day ki end milli = ${dayEndMilli}")
                    if (busySlot != null) {
                        meetingSlots.isBusySlot = true
                        meetingSlots.busySlotStartMilli = busySlot.meetingStartTimeMilli?.toLong() ?: 0
                        meetingSlots.busySlotEndMilli = busySlot.meetingEndTimeMilli?.toLong() ?: 0
                    }
                }
                println("Busy Slot time start time = ${meetingSlots.busySlotStartMilli} end time = ${meetingSlots.busySlotEndMilli}")
            }

            if (nextSlotEndTimeStr != null && nextSlotEndTimeStr.isNotEmpty()) {
                meetingSlots.slotTimeToDisplay = timeStr + " - " + nextSlotEndTimeStr
            }
            // Only free slots with a display range are kept. Busy and trailing boundary entries
            // never reach fragment.meetingSlots.
            if (!meetingSlots.isBusySlot && meetingSlots.slotTimeToDisplay.trim().isNotEmpty()) {
                val quickSlotsItem = fragment.quickSlotsItem
                // With a usable quickSlotsItem, only a slot whose text matches it is preselected.
                // selectedFound is set true on the first free slot either way, so the fallback
                // below never applies in this case.
                if (quickSlotsItem != null && (!quickSlotsItem.meetingStartTimeMilli.isNullOrEmpty() && !quickSlotsItem.meetingEndTimeMilli.isNullOrEmpty())) {
                    val quickSlotStartToDisplay =
                        DateTimeHelper.formatWithLocalPattern(
                            quickSlotsItem.meetingStartTimeMilli!!.toLong(),
                            fragment.requireContext()
                        ) + " - " + DateTimeHelper.formatWithLocalPattern(
                            quickSlotsItem.meetingEndTimeMilli!!.toLong(),
                            fragment.requireContext()
                        )
                    meetingSlots.isSelectedByDefault =
                        meetingSlots.slotTimeToDisplay == quickSlotStartToDisplay
                    selectedFound = true
                }
                // Without a quick slot, the first free slot is selected by default.
                if (!selectedFound) {
                    meetingSlots.isSelectedByDefault = true
                    selectedFound = true
                }
                fragment.meetingSlots.add(meetingSlots)
            }
        }
        fragment.layoutBottomSheetBinding.filterGroup.removeAllViews()
        if (fragment.meetingSlots.size > 0) {
            fragment.layoutBottomSheetBinding.countText.visibility = View.GONE
            // The loading state stays on until some button is checked, which happens only in the
            // two branches below.
            fragment.setLoading(true)
            var index = 0
            fragment.meetingSlots.forEachIndexed { ix, meetingSlots ->
                if (!meetingSlots.isBusySlot) {
                    var primaryColor = ThemeColors.resolveColor(
                        fragment.getContextToPass(),
                        fragment.getContextToPass().getString(R.string.PRIMARY_FONT_COLOR)
                    )
                    var accentColor = ThemeColors.resolveColor(
                        fragment.getContextToPass(),
                        fragment.getContextToPass().getString(R.string.ACCENT_COLOR)
                    )
                    var radioBtn = RadioButton(fragment.getContextToPass())
                    // Ids start at 1 so that no button gets id 0.
                    radioBtn.id = ix + 1

                    // Background states drawn with the theme colors
                    val startColorForCheckboxActivateWithColor = intArrayOf(android.R.attr.state_pressed)

                    val backgroundNormalCheckboxActivate = GradientDrawable()
                    backgroundNormalCheckboxActivate.shape = GradientDrawable.RECTANGLE
                    backgroundNormalCheckboxActivate.cornerRadius =
                        fragment.resources.getDimension(R.dimen._20sdp)
                    backgroundNormalCheckboxActivate.setStroke(1, accentColor)
                    val result = StateListDrawable()
                    result.addState(
                        startColorForCheckboxActivateWithColor,
                        backgroundNormalCheckboxActivate
                    )

                    val startColorForCheckboxActivateWithoutColor =
                        intArrayOf(android.R.attr.state_focused)

                    val backgroundFocusedCheckboxActivate = GradientDrawable()
                    backgroundFocusedCheckboxActivate.shape = GradientDrawable.RECTANGLE
                    backgroundFocusedCheckboxActivate.cornerRadius =
                        fragment.resources.getDimension(R.dimen._20sdp)
                    backgroundFocusedCheckboxActivate.setStroke(1, primaryColor)

                    result.addState(
                        startColorForCheckboxActivateWithoutColor,
                        backgroundFocusedCheckboxActivate
                    )

                    val startColorForCheckboxDeActivateWithColor =
                        intArrayOf(android.R.attr.state_checked)

                    val backgroundPressedCheckboxDeActivate = GradientDrawable()
                    backgroundPressedCheckboxDeActivate.shape = GradientDrawable.RECTANGLE
                    backgroundPressedCheckboxDeActivate.cornerRadius =
                        fragment.resources.getDimension(R.dimen._20sdp)
                    backgroundPressedCheckboxDeActivate.setStroke(1, accentColor)

                    result.addState(
                        startColorForCheckboxDeActivateWithColor,
                        backgroundPressedCheckboxDeActivate
                    )

                    // The empty state set matches every state. StateListDrawable takes the first
                    // matching entry, so this default has to be added last.
                    val startColorForCheckboxDeActivateWithoutColor = IntArray(0)

                    val backgroundDefaultCheckboxDeActivate = GradientDrawable()
                    backgroundDefaultCheckboxDeActivate.shape = GradientDrawable.RECTANGLE
                    backgroundDefaultCheckboxDeActivate.cornerRadius =
                        fragment.resources.getDimension(R.dimen._20sdp)
                    backgroundDefaultCheckboxDeActivate.setStroke(1, primaryColor)

                    result.addState(
                        startColorForCheckboxDeActivateWithoutColor,
                        backgroundDefaultCheckboxDeActivate
                    )

                    // Text color per state
                    val statesText = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(
                            -android.R.attr.state_pressed
                        )
                    )

                    // The third color only applies to busy slots, which are filtered out before
                    // this loop, so it is always primaryColor here.
                    val colorsText =
                        intArrayOf(accentColor,primaryColor,
                            if (meetingSlots.isBusySlot)
                                ColorCompat.getColor(fragment.getContextToPass(), R.color.color_e0e0e0)else primaryColor)
                    val myList = ColorStateList(statesText, colorsText)

                    radioBtn.buttonDrawable = null
                    radioBtn.setText(meetingSlots.slotTimeToDisplay)
                    radioBtn.gravity = Gravity.CENTER
                    radioBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    radioBtn.compoundDrawablePadding = 14
                    radioBtn.typeface = Typeface.createFromAsset(
                        fragment.activityToPass.assets,
                        "fonts/circular_std_book.ttf"
                    )
                    radioBtn.background = result
                    radioBtn.setTextColor(myList)
                    val padding = fragment.resources.getDimension(R.dimen._12sdp).toInt()
                    radioBtn.setPadding(padding, 0, padding, 0)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(6, 0, 6, 0)
                    radioBtn.layoutParams = params
                    fragment.layoutBottomSheetBinding.filterGroup.addView(radioBtn)
                    val defaultSelected = meetingSlots.isSelectedByDefault
                    if (!meetingSlots.isBusySlot && defaultSelected == true) {
                        radioBtn.isChecked = true
                        fragment.setLoading(false)
                        index = ix
                    } else if (!meetingSlots.isBusySlot && ix == 0 && fragment.meetingSlots.singleOrNull { it.isSelectedByDefault } == null) {
                        radioBtn.isChecked = true
                        fragment.setLoading(false)
                        index = ix
                    }
                    radioBtn.isEnabled = !(meetingSlots.isBusySlot)
                }
            }
            // index is a position in the slot list and is used as a child position. That holds
            // because every kept slot is free, so one button is added per slot.
            val childAt =
                fragment.layoutBottomSheetBinding.filterGroup.getChildAt(index)
            childAt.parent.requestChildFocus(
                childAt,
                fragment.layoutBottomSheetBinding.filterGroup.getChildAt(index)
            )

        } else {
            // With no slots, the empty-state text is shown and loading stays set.
            fragment.setLoading(true)
            fragment.layoutBottomSheetBinding.countText.visibility = View.VISIBLE
        }

    }

}
