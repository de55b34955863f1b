/*
 * A loading callback that does nothing on start or on finish.
 */
package app.dialog

import app.callback.LoadingCallback

class NoOpChatActionCallback : LoadingCallback {
    override fun onFinished() {
    }

    override fun onStarted() {
    }
}
