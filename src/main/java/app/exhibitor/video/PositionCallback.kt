package app.exhibitor.video

import app.callback.ToggleCallback

/**
 * Forwards a toggle to the adapter's fallback listener for a fixed position.
 */
class PositionCallback(
    private val adapter: ProductImagesAdapter,
    private val position: Int
) : ToggleCallback {
    override fun onToggled(isChecked: Boolean) {
        adapter.fallbackListener.onSelected(isChecked, position)
    }
}
