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
 * A tap on a member card (recommendations, a booth's team, a profile's similar people): records the
 * profile view and opens the person's profile sheet; the card is disabled for half a second.
 * (The merged `app.feed.ClickHandler` kind 4, kept apart.)
 */
class MemberProfileClickListener(
    private val holder: MembersAdapter.MemberViewHolder,
    private val adapter: MembersAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.itemView.isEnabled = false
        val userData = Bundle()
        var attendeeId: String
        // Inside a PeopleProfileSheet the member's ids field holds the attendee id; elsewhere
        // userId does.
        if ((adapter.fragmentClassName == PeopleProfileSheet::class.java.simpleName)) {
            attendeeId = adapter.members[position].ids.toString()
            userData.putString("AttendeeId", adapter.members[position].ids)
        } else {
            attendeeId = adapter.members[position].userId.toString()
            userData.putString("AttendeeId", adapter.members[position].userId)
        }
        var attendeeName = ""
        if (adapter.members[position].firstName != null && (adapter.members[position].firstName?.isNotEmpty()) == true) {
            attendeeName = adapter.members[position].firstName.toString()
        }
        if (adapter.members[position].lastName != null && (adapter.members[position].lastName?.isNotEmpty()) == true) {
            attendeeName = "$attendeeName ${adapter.members[position].lastName}"
        }
        val bundle = Bundle()
        val eventAttributes = JSONObject()
        eventAttributes.put("recipient attendee id", attendeeId)
        eventAttributes.put("attendee name", attendeeName)

        // Analytics source is "exhibitor" only for the virtual booth profile screen, otherwise
        // "people".
        if (adapter.fragmentClassName == "DorteRexProfileFragment") {
            eventAttributes.put("source", "exhibitor")
        } else {
            eventAttributes.put("source", "people")
        }

        AnalyticsTracker(9).track(adapter.activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            MembersAdapter::class.java.simpleName,
            bundle,
            eventAttributes)
        val bottomSheet = PeopleProfileSheet(position, adapter.fragmentClassName, BookmarkChangeHandler(adapter))
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500)
    }
}
