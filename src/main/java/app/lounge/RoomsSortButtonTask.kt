package app.lounge

/**
 * Turns the rooms list's sort button back on after a tap (from ViewTask, kind 0).
 */
class RoomsSortButtonTask(private val roomsFragment: RoomsFragment) : Runnable {
    override fun run() {
        roomsFragment.getBinding.searchBar.coverImage.isEnabled = true
    }
}
