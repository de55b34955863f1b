package dispatch

import io.reactivex.Maybe

/**
 * Subscribes and lets the work run on its own: the result and the subscription are not kept
 * (the ViewModels' cache writes).
 */
fun <T> Maybe<T>.fireAndForget() {
    subscribe({}, {})
}
