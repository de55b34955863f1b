/*
 * Overrides the base handler's suppression hook to call Throwable.addSuppressed directly.
 */
package app.error

import throwables.ThrowableHandler

open class SuppressingThrowableHandler : ThrowableHandler() {
    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
