/*
 * Joins b_2 and a_2 for a single result type and declares the inherited isSuspend flag again.
 */
package app.reflect2

import di.a_2
import app.reflect2.b_2

interface SuspendableCallable<R> : b_2<R>, a_2<R> {

    override val isSuspend: Boolean

}
