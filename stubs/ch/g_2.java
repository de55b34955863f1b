/**
 * Stand-in for RxJava 2's Observable (io.reactivex.Observable) under the shrunk name the app's
 * build gave it. It is a real Observable; the shrunk names below hand on to the operators they
 * stand for.
 */
package ch;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

public abstract class g_2<T> extends Observable<T> {

    /** Views a real Observable (or any ObservableSource) as this type. */
    public static <T> g_2<T> of(ObservableSource<T> source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        return new Wrapper<>(source);
    }

    /** map(Function) */
    public final <R> g_2<R> b(Function<? super T, ? extends R> mapper) {
        return new io.reactivex.internal.operators.observable.i_2<>(this, mapper);
    }

    /** onErrorReturn(Function) */
    public final g_2<T> d(Function<? super Throwable, ? extends T> valueSupplier) {
        return new io.reactivex.internal.operators.observable.k_2<>(this, valueSupplier);
    }

    /**
     * startWith(T). The item type is taken from the argument or the expected type, since the
     * sources upstream are often typed loosely (raw mappers); the values pass through unchanged.
     */
    @SuppressWarnings("unchecked")
    public final <R> g_2<R> e(R item) {
        return of(((Observable<R>) (Observable<?>) this).startWith(item));
    }

    /** subscribeOn(Scheduler) */
    public final g_2<T> h(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn(Scheduler) */
    public final g_2<T> c(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(Consumer): the onNext callback; an error goes to RxJavaPlugins' handler. */
    public final Disposable f(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    private static final class Wrapper<T> extends g_2<T> {
        private final ObservableSource<T> source;

        Wrapper(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
