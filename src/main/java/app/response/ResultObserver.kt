/*
 * Observes a result for one of two flows, chosen by the constructor and recorded in type. In type
 * 0 a fetched event leads to a switch prompt, a return home or closing the activity. In type 1 the
 * answer to a meeting request updates or removes that meeting's row in the schedule adapter.
 * payload and owner hold the map or adapter and the activity as Any, and onChanged casts them back
 * according to type.
 */
package app.response

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.dialog.YesNoBottomSheet
import app.sheets.SwitchEventAlertSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity
import eventconfig.EventConfig
import meetings.schedule.MeetingScheduleAdapter

class ResultObserver : Observer<Any?> {
    val type: Int
    val index: Int
    val payload: Any?
    val owner: Any?
    private var target: Any? = null
    /**
     * In this flow position acts as an event id: it is a key into the user map and is compared
     * with EventConfig.eventId.
     */
    constructor(source: HashMap<Int, LoggedInUserDetails>?, position: Int, context: ViewAllNavigationActivity) {
        this.type = 0
        this.index = position
        this.payload = source
        this.owner = context
    }

    constructor(position: Int, adapter: MeetingScheduleAdapter, activity: Activity) {
        this.type = 1
        this.index = position
        this.payload = adapter
        this.owner = activity
        // Keeps the item itself, not just its index, so onChanged can find the row even if the
        // list shifted meanwhile; it is null when position is out of range.
        this.target = adapter.scheduleList.getOrNull(position)
    }

    override fun onChanged(result: Any?) {
        when (this.type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val source = payload as HashMap<Int, LoggedInUserDetails>?
                val position = index
                val context = owner as ViewAllNavigationActivity
                val item = result as EventListItem?

                if (item != null) {
                    if (source != null && source.containsKey(position)) {
                        // Picking the event already in use goes home. A different event shows a
                        // sheet that only its buttons can close.
                        if (position != EventConfig.eventId) {
                            context.bottomSheetDialog =
                                SwitchEventAlertSheet(
                                    context.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                                    context.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                                    item.name ?: "",
                                    context.resources.getString(R.string.SWITCH_),
                                    context.resources.getString(R.string.CANCEL), position
                                ).apply { isCancelable = false }
                            context.bottomSheetDialog?.show(
                                (context.activity as FragmentActivity).supportFragmentManager,
                                YesNoBottomSheet.TAG
                            )
                            // The listener gets the same user map, so the chosen event's details
                            // can be saved on confirm.
                            context.bottomSheetDialog?.listener =
                                EventSwitchCallback(
                                    context,
                                    source
                                )
                        } else {
                            context.redirectToHome()
                        }
                    } else {
                        // With no saved user for this event id, the activity closes.
                        context.finish()
                    }
                }

            }

            1 -> {
                val source = payload as MeetingScheduleAdapter
                // The identity lookup gives -1 once the item has been removed, and the bounds
                // check below then skips all changes.
                val position = source.scheduleList.indexOfFirst { it === target }
                val context = owner as Activity
                @Suppress("UNCHECKED_CAST")
                val response = result as CommonResponse<ListSchedule>

                if(response.error == null)
                {
                    if (position >= 0 && position < source.scheduleList.size)
                    {
                        // YES means the meeting was accepted: the row is marked APPROVED and
                        // redrawn in place, and tmpBinding must be non-null or the !! calls throw.
                        if (source.pendingStatus == "YES") {
                            source.scheduleList[position]?.meetingStatus = "APPROVED"
                            // A missing hybrid preference counts as false.
                            if (SecurePrefs.getInstance(source.context)?.getBoolean("IS_HYBRID", false) == true) {
                                source.scheduleList[position]?.isOnsite =
                                    response.success?.data?.isOnsite
                                source.scheduleList[position]?.location =
                                    response.success?.data?.location
                            }
                            source.notifyItemRangeChanged(position, 1, null)
                            source.tmpBinding!!.nameText.text =
                                context.getString(R.string.JOIN_MEETING)
                            source.tmpBinding!!.subtitleText.text =
                                context.getString(R.string.CANCEL)
                            source.styleAcceptButton(context, source.tmpBinding!!.detailLayout, source.tmpBinding!!.nameText, true)
                        } else {
                            // Otherwise an optional toast shows the server message, the row is
                            // removed, and emptying the list calls onListEmpty.
                            var toastMessage = ""
                            response.success?.message?.let { toastMessage = it }
                            if (toastMessage.isNotEmpty()) {
                                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                            }
                            source.scheduleList.removeAt(position)
                            source.run {
                                notifyItemRangeRemoved(position, 1)
                            }
                            if (source.scheduleList.size == 0) {
                                source.onListEmpty()
                            }
                        }
                    }
                }
                else {
                     // toString on a null message gives the text null, so some message is always
                     // shown.
                     val errorMessage = response.error?.message.toString()
                    AppUtils.showErrorMessage(context, null, errorMessage,true)
                }
            }
        }
    }
}
