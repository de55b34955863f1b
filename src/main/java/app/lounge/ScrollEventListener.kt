package app.lounge

import app.callback.BooleanCallback
import app.model.EnabledState

/**
 * Posts an EnabledState on the event bus; a true result disables, a false result enables.
 */
class ScrollEventListener : BooleanCallback {
    override fun onBooleanResult(value: Boolean) {
        if (value) {
            val eventBus = hj.b_2.b()
            val event = EnabledState()
            event.enabled = false
            eventBus.g(event)
        } else if (!value) {
            val eventBus = hj.b_2.b()
            val event = EnabledState()
            event.enabled = true
            eventBus.g(event)
        }
    }
}
