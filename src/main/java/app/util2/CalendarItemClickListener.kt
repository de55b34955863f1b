/*
 * Handles taps on calendar grid cells. It reports the tapped Date to the CalendarView's listener,
 * stores the tapped cell as the adapter's selectedPosition and redraws the grid.
 */
package app.util2

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

class CalendarItemClickListener(private val calendarView: CalendarView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // With no listener set, the tap is dropped and the selection stays unchanged.
        val listener = calendarView.listener ?: return
        val date = parent.getItemAtPosition(position) as Date
        // An empty cameFrom limits taps to days within startMill..endMill, both ends inclusive.
        // Any other value accepts every day without a range check.
        if (calendarView.cameFrom.isEmpty()) {
            if (calendarView.startMill <= date.time && date.time <= calendarView.endMill) {
                listener.onDayPress(date)
                calendarView.adapter.selectedPosition = position
                calendarView.adapter.notifyDataSetChanged()
            } else {
                // Ignore the selection outside the start and end date range
            }
        } else {
            listener.onDayPress(date)
            calendarView.adapter.selectedPosition = position
            calendarView.adapter.notifyDataSetChanged()
        }
    }

}
