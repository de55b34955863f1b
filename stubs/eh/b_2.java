/** Stand-in for RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the shrunk name the app's build gave it. */
package eh;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

    /** Views a real Disposable as this type (what the shrunk subscribe methods hand back). */
    static b_2 of(final Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
