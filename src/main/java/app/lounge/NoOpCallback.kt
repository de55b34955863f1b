/*
 * Implements DoneCallback with an onDone that does nothing.
 */
package app.lounge

import app.callback.DoneCallback

class NoOpCallback : DoneCallback {
    override fun onDone() {

    }
}
