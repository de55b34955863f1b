package app.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.ScheduleMeetingSheet
import com.torritra.models.usermeeting.QuickSlotsItem

/**
 * A tap on one of the earliest meeting slots of a person's profile: opens the schedule sheet on
 * that slot, or on no slot for the "view more" item. The MEETING_SLOT_SCHEDULE case of the merged
 * app.response.DispatchingClickListener, as a class of its own (the merged class stays excluded).
 */
class MeetingSlotClickListener(
    private val adapter: MeetingSlotAdapter,
    private val slot: QuickSlotsItem,
    private val holder: MeetingSlotAdapter.MeetingSlotViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The slot sheet is always built first. For a "view more" item a second sheet with a null
        // slot replaces it, and only one of the two is shown.
        val scheduleMeetingSheet = ScheduleMeetingSheet(
            adapter.meetingResponse,
            slot,
            adapter.targetUserName,
            adapter.targetUserId,
            adapter.isSelf,
            adapter.cameFrom
        )
        val sheetToShow = if (slot.isViewMoreSlotItem) {
            ScheduleMeetingSheet(
                adapter.meetingResponse,
                null,
                adapter.targetUserName,
                adapter.targetUserId,
                adapter.isSelf,
                adapter.cameFrom
            )
        } else {
            scheduleMeetingSheet
        }
        sheetToShow.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            ScheduleMeetingSheet.TAG
        )
        // The card is disabled before the delayed re-enable is posted, blocking repeat taps for
        // at least 100 ms.
        holder.binding.containerLayout.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.binding.containerLayout.isEnabled = true }, 100L)
    }
}
