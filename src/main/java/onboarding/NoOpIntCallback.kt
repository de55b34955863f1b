package onboarding

import app.callback.IndexCallback

/**
 * An IndexCallback that ignores every index it receives, doing nothing.
 */
class NoOpIntCallback : IndexCallback {
    override fun onIndex(index: Int) {
    }
}
