/*
 * Continuation base for restricted suspension: its context is always EmptyCoroutineContext, and
 * construction fails if a non-null completion has any other context.
 */
package hi

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
}
