package app.util

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * Adds the subscription to the screen's or ViewModel's composite (RxJava's CompositeDisposable),
 * so clearing the composite disposes it. The ViewModels and screens call it as
 * `subscribe(...).addDisposable(disposables)`.
 */
fun Disposable.addDisposable(composite: DisposableContainer) {
    composite.add(this)
}
