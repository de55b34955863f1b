package util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds the subscription to the ViewModel's composite, so clearing the composite disposes it. The
 * ViewModels import it from this package.
 */
fun addDisposable(disposable: Disposable, disposableComposite: CompositeDisposable) {
    disposableComposite.add(disposable)
}

/** Adds the subscription to the composite (the ViewModels' `subscribe(...).addDisposable(disposables)`). */
fun io.reactivex.disposables.Disposable.addDisposable(
    disposables: io.reactivex.internal.disposables.DisposableContainer
) {
    disposables.add(this)
}
