package extensions

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/**
 * Runs a store update whose result nobody reads: subscribes with no handlers.
 */
fun <T> Maybe<T>.byPassBus(): Disposable = subscribe()
