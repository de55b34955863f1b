package app.lounge

/**
 * One step of the live rooms' slider (from ViewTask, kind 1): the next room, back to the first
 * after the last; with no rooms the pager is left alone.
 */
class RoomsBannerSlideStep(private val bannerSlideTask: RoomsFragment.BannerSlideTask) : Runnable {
    override fun run() {
        if (bannerSlideTask.rooms.isNotEmpty()) {
            if (bannerSlideTask.position + 1 > bannerSlideTask.rooms.size) {
                bannerSlideTask.position = 0
            } else {
                bannerSlideTask.position++
            }
            bannerSlideTask.bannerPager!!.setCurrentItem(bannerSlideTask.position)
        }
    }
}
