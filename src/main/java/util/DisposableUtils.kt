package util

import io.reactivex.disposables.CompositeDisposable

/**
 * Adds the subscription to the ViewModel's composite, so clearing the composite disposes it. The
 * ViewModels import it from this package.
 */
fun addDisposable(disposable: eh.b_2, disposableComposite: CompositeDisposable) {
    disposableComposite.add(disposable)
}

/** Adds the subscription to the composite (the ViewModels' `subscribe(...).addDisposable(disposables)`). */
fun io.reactivex.disposables.Disposable.addDisposable(
    disposables: io.reactivex.internal.disposables.DisposableContainer
) {
    disposables.add(this)
}

/**
 * The same, for a subscription of RxJava's own types and its CompositeDisposable.
 */
fun addDisposable(disposable: io.reactivex.disposables.Disposable, disposableComposite: io.reactivex.disposables.CompositeDisposable) {
    disposableComposite.add(disposable)
}
