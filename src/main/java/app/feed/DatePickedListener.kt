/*
 * Handles a date picked on the feed creation screen. It shows the date as dd/MM/yyyy, stores the
 * day, month, year and the resulting epoch millis on the activity, then reruns the search with the
 * current trimmed input.
 */
package app.feed

import app.util2.DatePickerHelper
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Calendar

class DatePickedListener(
    val activity: FeedCreateActivity
) : DatePickerHelper.DateSelectedListener {

    override fun onDateSet(year: Int, month: Int, day: Int) {
        activity.calendar = Calendar.getInstance()
        val dayStr = if (day < 10) "0$day" else "$day"
        // The month is zero-based as in Calendar, so day 5 with month 2 shows 05/03. Unset hour or
        // minute count as 0 below.
        val monthStr = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        activity.binding?.emptyState?.tvName?.text = "$dayStr/$monthStr/$year"
        activity.selectedDay = day
        activity.selectedMonth = month
        activity.selectedYear = year
        activity.calendar?.set(year, month, day, activity.hour ?: 0, activity.minute ?: 0)
        activity.pollEndMilli = activity.calendar?.timeInMillis
        activity.search(activity.binding?.searchInput?.text.toString().trim())
    }
}
