/*
 * Wraps a coroutine context as a Closeable scope; close() cancels the context's Job, ending its
 * coroutines.
 */
package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : Closeable,
	CoroutineScope {
	override fun close() {
		coroutineContext.cancel()
	}
}
