/**
 * Stand-in for RxJava 2's CompositeDisposable (io.reactivex.disposables.CompositeDisposable)
 * under the shrunk name the app's build gave it. The real class is final, so this holds one and
 * hands every call on to it.
 */
package eh;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public final class a_2 implements Disposable, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** The app's build passes a merged-class id (always 0, the CompositeDisposable) here. */
    public a_2(int classId) {
    }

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
