/** Stand-in for RxJava 2's ObservableMap (io.reactivex.internal.operators.observable.ObservableMap) under the shrunk name the app's build gave it. */
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class i_2<T, U> extends ch.g_2<U> {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends U> function;

    /** The source is taken covariantly, so callers may widen the item type. */
    @SuppressWarnings("unchecked")
    public i_2(ObservableSource<? extends T> source, Function<? super T, ? extends U> function) {
        this.source = (ObservableSource<T>) source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        new ObservableMap<T, U>(source, function).subscribe(observer);
    }
}
