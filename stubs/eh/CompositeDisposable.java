/**
 * Stand-in for RxJava 2's CompositeDisposable (io.reactivex.disposables.CompositeDisposable)
 * under the shrunk package the app's build gave it, with its own simple name (the ViewModels and
 * screens that make one with no arguments). The real class is final, so this holds one and hands
 * every call on to it; the shrunk names are those of eh.a_2.
 */
package eh;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    private final io.reactivex.disposables.CompositeDisposable composite =
            new io.reactivex.disposables.CompositeDisposable();

    /** add(Disposable) */
    public boolean b(Disposable disposable) {
        return composite.add(disposable);
    }

    /** clear() */
    public void c() {
        composite.clear();
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
