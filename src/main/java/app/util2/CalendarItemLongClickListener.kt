/*
 * Forwards long presses on a calendar cell to the CalendarView's listener, and consumes the event
 * only when a listener exists.
 */
package app.util2

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

class CalendarItemLongClickListener(private val calendarView: CalendarView) :
    AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
        calendarView.listener?.let { listener ->
            val date = parent?.getItemAtPosition(position) as Date
            listener.onDayLongPress(date)
            // True marks the long press as handled; the false below leaves it unhandled.
            return true
        }
        return false
    }
}
