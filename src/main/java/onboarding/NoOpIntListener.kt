package onboarding

import app.callback.IndexCallback

/**
 * Accepts index notifications and discards them; onIndex has no effect.
 */
class NoOpIntListener : IndexCallback {
    override fun onIndex(index: Int) {
        // No-op
    }
}
