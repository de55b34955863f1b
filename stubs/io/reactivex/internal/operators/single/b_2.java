/** Stand-in for RxJava 2's SingleFromCallable (io.reactivex.internal.operators.single.SingleFromCallable) under the shrunk name the app's build gave it. */
package io.reactivex.internal.operators.single;

import java.util.concurrent.Callable;

import io.reactivex.SingleObserver;

public final class b_2<T> extends ch.k_2<T> {
    private final Callable<? extends T> callable;

    public b_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleFromCallable<T>(callable).subscribe(observer);
    }
}
