package mc;

/**
 * Stand-in for the shrunk name `mc.a_2`: Kotlin's CollectionsKt helpers that the app's build
 * inlined (m: throwIndexOverflow, the failure of an indexed loop whose counter overflows), kotlin.io's
 * CloseableKt (d: closeFinally, closing after a use block with the block's error, if any), and the app's
 * addDisposable (b).
 */
public final class a_2 {
    private a_2() {
    }

    public static void m() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void d(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** b: the app's addDisposable (util/DisposableUtils.kt), a subscription added to a view model's composite. */
    public static void b(io.reactivex.disposables.Disposable disposable, io.reactivex.disposables.CompositeDisposable composite) {
        util.DisposableUtilsKt.addDisposable(disposable, composite);
    }
}
