/**
 * Stand-in for RxJava 2's Maybe (io.reactivex.Maybe) under the shrunk name the app's build gave
 * it. It is a real Maybe; the shrunk names below hand on to the operators they stand for.
 */
package ch;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class d_2<T> extends Maybe<T> {

    /** Views a real Maybe (or any MaybeSource) as this type. */
    public static <T> d_2<T> of(MaybeSource<T> source) {
        if (source instanceof d_2) {
            return (d_2<T>) source;
        }
        return new Wrapper<>(source);
    }

    /** subscribeOn(Scheduler) */
    public final d_2<T> f(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn(Scheduler) */
    public final d_2<T> b(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe() */
    public final Disposable c() {
        return subscribe();
    }

    /** toObservable() */
    public final g_2<T> g() {
        return g_2.of(toObservable());
    }

    private static final class Wrapper<T> extends d_2<T> {
        private final MaybeSource<T> source;

        Wrapper(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
