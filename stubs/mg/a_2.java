/*
 * Stand-in for NineOldAndroids' AnimatorProxy (com.nineoldandroids.view.animation.AnimatorProxy)
 * under the name the app's build gave it, handing on to the served class (which is final, so this
 * holds one):
 *   u NEEDS_PROXY; h(View) wrap(View); d(float) setAlpha(float).
 */
package mg;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

public final class a_2 {
    public static final boolean u = AnimatorProxy.NEEDS_PROXY;
    private final AnimatorProxy proxy;

    private a_2(AnimatorProxy proxy) {
        this.proxy = proxy;
    }

    /** wrap(View) */
    public static a_2 h(View view) {
        return new a_2(AnimatorProxy.wrap(view));
    }

    /** setAlpha(float) */
    public void d(float alpha) {
        proxy.setAlpha(alpha);
    }
}
