package util

/**
 * Adds the subscription to the ViewModel's composite, so clearing the composite disposes it. The
 * ViewModels import it from this package.
 */
fun addDisposable(disposable: eh.b_2, disposableComposite: eh.a_2) {
    disposableComposite.b(disposable)
}

/** Adds the subscription to the composite (the ViewModels' `subscribe(...).addDisposable(disposables)`). */
fun io.reactivex.disposables.Disposable.addDisposable(
    disposables: io.reactivex.internal.disposables.DisposableContainer
) {
    disposables.add(this)
}

/**
 * The same, with the subscription and the composite as arguments (RxJava's own types); its JVM
 * name differs from the extension's, which has the same parameters there.
 */
@JvmName("addDisposableTo")
fun addDisposable(
    disposable: io.reactivex.disposables.Disposable,
    disposables: io.reactivex.internal.disposables.DisposableContainer
) {
    disposables.add(disposable)
}
