package app.lounge

import android.widget.CompoundButton

/**
 * The spectators tab's banned switch: the list starts again from its first page with the switch's
 * filter. Split from TimeFormatToggleListener, kind 0.
 */
class RoomParticipantsBanToggleListener(private val fragment: RoomParticipantsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // The scroll is stopped and the list cleared before the adapter is told to refresh, so the
        // recycler never binds rows that have already been removed.
        fragment.binding.shimmerList.stopScroll()
        fragment.participantsList.clear()
        fragment.pageNumber = 0
        fragment.isLoading = false
        // All paging counters go back to zero so fetchParticipants loads from the first page again.
        fragment.emptyStateCount = 0
        if (fragment.binding.shimmerList.adapter != null) {
            fragment.binding.shimmerList.adapter!!.notifyDataSetChanged()
        }
        fragment.fetchParticipants()
    }
}
