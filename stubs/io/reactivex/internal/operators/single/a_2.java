/** Stand-in for RxJava 2's SingleCreate (io.reactivex.internal.operators.single.SingleCreate) under the shrunk name the app's build gave it. */
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

public final class a_2<T> extends ch.k_2<T> {
    private final SingleOnSubscribe<T> source;

    public a_2(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleCreate<T>(source).subscribe(observer);
    }
}
