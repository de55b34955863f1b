/** Stand-in for RxJava 2's ObservableOnErrorReturn (io.reactivex.internal.operators.observable.ObservableOnErrorReturn) under the shrunk name the app's build gave it. */
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class k_2<T> extends ch.g_2<T> {
    private final ObservableSource<T> source;
    private final Function<? super Throwable, ? extends T> valueSupplier;

    /** The source is taken covariantly, so callers may widen the item type. */
    @SuppressWarnings("unchecked")
    public k_2(ObservableSource<? extends T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        this.source = (ObservableSource<T>) source;
        this.valueSupplier = valueSupplier;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        new ObservableOnErrorReturn<T>(source, valueSupplier).subscribe(observer);
    }
}
