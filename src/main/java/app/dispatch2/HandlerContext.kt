/*
 * Runs coroutine work on an Android Handler. dispatch posts each block to the handler, and delays
 * post a runnable that resumes the continuation. If a post is rejected, the coroutine's context is
 * cancelled and the block is handed to Dispatchers.IO, so it still runs and sees the cancellation.
 * The immediate variant shares the handler but skips dispatch when already on that handler's
 * looper.
 */
package app.dispatch2

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches execution onto the specified [handler] and provides ability to avoid unnecessary dispatches
 * via [HandlerContext.immediate].
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerContext(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : HandlerDispatcher() {

    @Volatile
    private var _immediate: HandlerContext? = if (invokeImmediately) this else null

    /**
     * If this context is already immediate, it returns itself. Otherwise it builds one immediate
     * twin on the same handler, and that twin's _immediate points to itself.
     */
    override val immediate: HandlerContext =
        _immediate ?: HandlerContext(
            handler,
            name,
            true
        ).also { _immediate = it }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Example: the immediate context checked on its handler's looper thread yields false, so
        // the block runs inline. The regular context always yields true.
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) cancelOnRejection(context, block)
    }

    private fun cancelOnRejection(context: CoroutineContext, block: Runnable) {
        context.cancel(CancellationException("The task was rejected, the handler underlying the dispatcher '${toString()}' was closed"))
        Dispatchers.IO.dispatch(context, block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable {
            with(continuation) { resumeUndispatched(Unit) }
        }
        // The cap keeps uptime plus delay inside the Long range, so a Long.MAX_VALUE delay becomes
        // Long.MAX_VALUE / 2. Removing the callback on cancellation stops a cancelled delay from
        // resuming the continuation later.
        if (handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))) {
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else {
            cancelOnRejection(continuation.context, block)
        }
    }

    override fun toString(): String = toStringInternalImpl() ?: run {
        val s = name ?: handler.toString()
        if (invokeImmediately) "$s.immediate" else s
    }

    /**
     * Equality uses handler identity and the immediate flag, so the immediate and regular contexts
     * on one handler compare unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is HandlerContext && other.handler === handler && other.invokeImmediately == invokeImmediately
    /**
     * Uses only the handler's identity, which stays consistent with equals because equal contexts
     * always share one handler.
     */
    override fun hashCode(): Int = System.identityHashCode(handler)
}

// Upper bound for the delay passed to postDelayed
private const val MAX_DELAY = Long.MAX_VALUE / 2
