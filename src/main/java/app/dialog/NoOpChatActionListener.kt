/*
 * Another loading callback whose start and finish handlers are both empty.
 */
package app.dialog

import app.callback.LoadingCallback

class NoOpChatActionListener : LoadingCallback {
    override fun onFinished() {
    }

    override fun onStarted() {
    }
}
