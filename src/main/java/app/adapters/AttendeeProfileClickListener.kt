package app.adapters

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.sheets.PeopleProfileSheet
import com.torritra.analytics.AnalyticsEnum
import org.json.JSONObject

/**
 * A tap on an attendee row: records the profile view and opens the person's profile sheet; the row
 * is disabled for half a second against a second tap. (The merged `app.feed.ClickHandler` kind 18,
 * kept apart.)
 */
class AttendeeProfileClickListener(
    private val adapter: AttendeeAdapter,
    private val position: Int,
    private val holder: AttendeeAdapter.AttendeeViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val userData = Bundle()
        var attendeeId = ""
        if (adapter.cameFrom == "ChatParticipantsFragment") {
            attendeeId = adapter.attendees[position].userId
            userData.putString("AttendeeId", adapter.attendees[position].userId)
        } else {
            attendeeId = adapter.attendees[position]._id
            userData.putString("AttendeeId", adapter.attendees[position]._id)
        }

        var attendeeName = ""
        if (adapter.attendees[position].firstName.isNotEmpty()) {
            attendeeName = adapter.attendees[position].firstName
        }
        if (adapter.attendees[position].lastName.isNotEmpty()) {
            // With an empty first name this yields a leading space, e.g. " Smith".
            attendeeName = attendeeName + ' ' + adapter.attendees[position].lastName
        }
        val bundle = Bundle()
        val eventAttributes = JSONObject()
        eventAttributes.put("recipient attendee id", attendeeId)
        eventAttributes.put("attendee name", attendeeName)
        eventAttributes.put("source", "people")

        AnalyticsTracker(9).track(adapter.activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            AttendeeAdapter::class.java.simpleName,
            bundle,
            eventAttributes)

        val bottomSheet = PeopleProfileSheet(position, AttendeeAdapter::class.java.simpleName, BookmarkToggleListener(adapter))
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500)
    }
}
