/*
 * Continuation base that keeps a coroutine context, by default the completion's, and hands an
 * intercepted continuation back to its interceptor on release.
 */
package hi

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContextualContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : ContinuationBase(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Only a continuation other than this one is released; the field is then set to
     * CoroutineSentinel every time.
     */
    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CoroutineSentinel
    }
}
