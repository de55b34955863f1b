package app.lounge

/**
 * The first page of a room's participants list, loaded a moment after its tab becomes visible
 * (RoomParticipantsFragment.setMenuVisibility posts it). Split from androidx.appcompat.widget.n0_2,
 * the app's delayed actions under their shrunk name, the case made with a RoomParticipantsFragment.
 */
class RoomParticipantsLoadTask(private val fragment: RoomParticipantsFragment) : Runnable {
    override fun run() {
        fragment.fetchParticipants()
    }
}
