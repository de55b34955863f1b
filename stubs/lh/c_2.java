/** Stand-in for RxJava 2's MaybeFromCallable (io.reactivex.internal.operators.maybe.MaybeFromCallable) under the shrunk name the app's build gave it. */
package lh;

import java.util.concurrent.Callable;

import io.reactivex.MaybeObserver;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class c_2<T> extends ch.d_2<T> {
    private final Callable<? extends T> callable;

    public c_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        new MaybeFromCallable<T>(callable).subscribe(observer);
    }
}
