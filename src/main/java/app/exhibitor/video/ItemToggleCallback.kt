/*
 * Forwards a toggle state to the adapter's listener, along with the row position that was fixed
 * when this callback was built.
 */
package app.exhibitor.video

import app.callback.ToggleCallback

internal class ItemToggleCallback(private val adapter: ProductVideoAdapter, private val position: Int) :
    ToggleCallback {
    override fun onToggled(isChecked: Boolean) {
        adapter.listener.onVideoToggled(isChecked, position)
    }
}
