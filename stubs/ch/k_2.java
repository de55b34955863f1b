/**
 * Stand-in for RxJava 2's Single (io.reactivex.Single) under the shrunk name the app's build gave
 * it. It is a real Single, so every Single operator works on it; the shrunk names below hand on to
 * the operators they stand for. of(...) views any SingleSource (e.g. what Retrofit's RxJava2
 * call adapter returns) as this type.
 */
package ch;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public abstract class k_2<T> extends Single<T> {

    /** Views a real Single (or any SingleSource) as this type. */
    public static <T> k_2<T> of(SingleSource<T> source) {
        if (source instanceof k_2) {
            return (k_2<T>) source;
        }
        return new Wrapper<>(source);
    }

    /** subscribeOn(Scheduler) */
    public final k_2<T> h(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn(Scheduler) */
    public final k_2<T> c(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** toObservable() */
    public final g_2<T> c() {
        return g_2.of(toObservable());
    }

    /** toObservable(), under the name the cleaned-up sources give it in places. */
    public final g_2<T> asObservable() {
        return c();
    }

    /** subscribe(Consumer): the success callback; an error goes to RxJavaPlugins' handler. */
    public final Disposable f(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    private static final class Wrapper<T> extends k_2<T> {
        private final SingleSource<T> source;

        Wrapper(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
