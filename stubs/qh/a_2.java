/** Stand-in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers) under the shrunk name the app's build gave it. */
package qh;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    /**
     * Schedulers.io(), as the field the app's build inlined it to. It asks Schedulers.io() on each
     * use, so RxJavaPlugins' io handler (as tests set it) still applies.
     */
    public static final Scheduler a = new Scheduler() {
        @Override
        public Worker createWorker() {
            return Schedulers.io().createWorker();
        }

        @Override
        public long now(TimeUnit unit) {
            return Schedulers.io().now(unit);
        }

        @Override
        public Disposable scheduleDirect(Runnable run) {
            return Schedulers.io().scheduleDirect(run);
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            return Schedulers.io().scheduleDirect(run, delay, unit);
        }

        @Override
        public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return Schedulers.io().schedulePeriodicallyDirect(run, initialDelay, period, unit);
        }
    };
}
