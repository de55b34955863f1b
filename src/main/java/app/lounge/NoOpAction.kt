/*
 * A DoneCallback whose onDone does nothing when called.
 */
package app.lounge

import app.callback.DoneCallback

internal class NoOpAction : DoneCallback {
    override fun onDone() {
    }
}
