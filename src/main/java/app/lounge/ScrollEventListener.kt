/*
 * Turns a boolean callback into an EnabledState event on the default EventBus: true posts enabled
 * = false and false posts enabled = true, so subscribers receive the inverse of the value.
 */
package app.lounge

import app.callback.BooleanCallback
import app.model.EnabledState
import org.greenrobot.eventbus.EventBus

class ScrollEventListener : BooleanCallback {
    override fun onBooleanResult(value: Boolean) {
        if (value) {
            val eventBus = EventBus.getDefault()
            val event = EnabledState()
            event.enabled = false
            eventBus.post(event)
        } else if (!value) {
            val eventBus = EventBus.getDefault()
            val event = EnabledState()
            event.enabled = true
            eventBus.post(event)
        }
    }
}
