package app.lounge

import app.databinding.RecyclerCardBinding

/**
 * The room info card's image takes taps again (after its partner's profile opened). Split from
 * app.sheets.DeferredAction, kind 7.
 */
class RoomInfoCardEnableTask(private val binding: RecyclerCardBinding) : Runnable {
    override fun run() {
        binding.imageView.isEnabled = true
    }
}
