/*
 * A shared single-instance function of one Int that does nothing.
 */
package app.adapters

import kotlin.jvm.internal.Lambda

object SessionIndexCallback : (Int) -> Unit, Lambda<Unit>(
    arity = 1
) {
    override operator fun invoke(p1: Int) {

    }
}
