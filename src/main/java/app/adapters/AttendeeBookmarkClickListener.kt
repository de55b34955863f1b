package app.adapters

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.lounge.PeopleDelegateFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.Attendees
import org.json.JSONObject

/**
 * The bookmark icon of an attendee card: on the people section's attendees tab it flips the
 * bookmark (the tab's listener sends it) and redraws the row; adding one is recorded. (The merged
 * `app.response.DispatchingClickListener` ATTENDEE_BOOKMARK case, kept apart; its
 * `actionListener.onBookmark` is the adapter's AttendeeListener.onAttendeeAction.)
 */
class AttendeeBookmarkClickListener(
    private val adapter: AttendeeAdapter,
    private val attendee: Attendees,
    private val holder: AttendeeAdapter.AttendeeViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Participants coming from the chat list are identified by `userId`; all others by `_id`.
        val id = if (adapter.cameFrom == "ChatParticipantsFragment") {
            attendee.userId
        } else {
            attendee._id
        }
        // An empty id does nothing in either branch. The bookmark change is applied only when the
        // source is the attendees tab.
        if (attendee.isBookmark) {
            if (id.isNotEmpty()) {
                if (adapter.cameFrom == PeopleDelegateFragment::class.java.simpleName) {
                    adapter.actionListener.onAttendeeAction(true, id, holder.bindingAdapterPosition)
                    holder.cardBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark)
                    attendee.isBookmark = false
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        } else if (id.isNotEmpty()) {
            var name = ""
            if (attendee.firstName.isNotEmpty()) {
                name = "" + attendee.firstName
            }
            if (attendee.lastName.isNotEmpty()) {
                name = "$name ${attendee.lastName}"
            }
            val bundle = Bundle()
            val props = JSONObject()
            props.put("recipient attendee id", id)
            props.put("recipient attendee name", name)
            props.put("type", "attendee")
            props.put("source", "people")
            AnalyticsTracker(9).track(
                adapter.context,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "bookmark people",
                AttendeeAdapter::class.java.simpleName,
                bundle,
                props
            )
            if (adapter.cameFrom == PeopleDelegateFragment::class.java.simpleName) {
                adapter.actionListener.onAttendeeAction(false, id, holder.bindingAdapterPosition)
                holder.cardBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark_selected)
                attendee.isBookmark = true
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
