/** Stand-in for greenrobot's EventBus (org.greenrobot.eventbus.EventBus) under the shrunk name the app's build gave it; it hands every call on to EventBus.getDefault(). */
package hj;

import org.greenrobot.eventbus.EventBus;

public final class b_2 {
    private static final b_2 DEFAULT = new b_2();

    private b_2() {
    }

    /** getDefault() */
    public static b_2 b() {
        return DEFAULT;
    }

    /** isRegistered(Object) */
    public boolean f(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /** post(Object) */
    public void g(Object event) {
        EventBus.getDefault().post(event);
    }

    /** register(Object) */
    public void k(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** unregister(Object) */
    public void m(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
