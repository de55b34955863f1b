package com.torritra.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.CalendarItemClickListener
import app.util2.CalendarItemLongClickListener
import com.torritra.dartmouthfest.R
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A month of days in a grid of six weeks. A tap on a day inside startMill..endMill (any day when
 * cameFrom is set) selects it and reports it to the listener.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Receives the days tapped and long-pressed. */
    interface EventHandler {
        fun onDayPress(date: Date)
        fun onDayLongPress(date: Date)
    }

    companion object {
        const val NO_FLAGS = 0
        private const val DAYS_COUNT = 42
    }

    /** The month shown. */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    var listener: EventHandler? = null

    /** Set by screens that let any day be picked. */
    var cameFrom: String = ""

    var startMill: Long = 0
    var endMill: Long = 0

    val adapter = DayAdapter(context)

    private val grid = GridView(context)

    init {
        orientation = VERTICAL
        grid.numColumns = 7
        grid.adapter = adapter
        grid.onItemClickListener = CalendarItemClickListener(this)
        grid.onItemLongClickListener = CalendarItemLongClickListener(this)
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        updateCalendar()
    }

    fun setEventHandler(handler: EventHandler?) {
        listener = handler
    }

    fun setStartEndMilli(startMilli: Long, endMilli: Long) {
        startMill = startMilli
        endMill = endMilli
    }

    /**
     * Shows the month of selectedDate ("yyyy-MM-dd") with that day selected, or the month in
     * calendar when there is none; nonzero start and end set the selectable range.
     */
    @JvmOverloads
    fun updateCalendar(startMilli: Long = 0L, endMilli: Long = 0L, selectedDate: String? = null, cameFromScreen: String? = null) {
        if (startMilli != 0L || endMilli != 0L) setStartEndMilli(startMilli, endMilli)
        if (cameFromScreen != null) cameFrom = cameFromScreen
        var selected: Date? = null
        if (!selectedDate.isNullOrEmpty()) {
            selected = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(selectedDate)
            } catch (e: java.text.ParseException) {
                null
            }
            if (selected != null) calendar.time = selected
        }
        val cells = ArrayList<Date>()
        val cursor = calendar.clone() as Calendar
        cursor.set(Calendar.DAY_OF_MONTH, 1)
        cursor.add(Calendar.DAY_OF_MONTH, -(cursor.get(Calendar.DAY_OF_WEEK) - 1))
        while (cells.size < DAYS_COUNT) {
            cells.add(cursor.time)
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }
        adapter.month = calendar.get(Calendar.MONTH)
        adapter.selectedPosition = if (selected == null) -1 else cells.indexOfFirst { sameDay(it, selected) }
        adapter.clear()
        adapter.addAll(cells)
    }

    private fun sameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** One cell per day; days of other months are faded, the selected day is in the accent color. */
    inner class DayAdapter(context: Context) : ArrayAdapter<Date>(context, 0) {
        var selectedPosition = -1
        var month = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = (convertView as? TextView) ?: TextView(context).apply {
                gravity = Gravity.CENTER
                val padding = resources.getDimensionPixelSize(R.dimen._8sdp)
                setPadding(0, padding, 0, padding)
            }
            val day = Calendar.getInstance().apply { time = getItem(position)!! }
            view.text = day.get(Calendar.DAY_OF_MONTH).toString()
            val inMonth = day.get(Calendar.MONTH) == month
            view.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
            view.setTextColor(
                when {
                    position == selectedPosition -> ThemeColors.accentColor(context)
                    inMonth -> ThemeColors.primaryFontColorWithOffset(context)
                    else -> ThemeColors.primaryFontColorWithOffset(context, 40)
                }
            )
            return view
        }
    }
}
