/*
 * Base fragment that gets a subclass injected through a lazily built component manager and a
 * wrapped context. On the first attach, injectOnce wraps the base context in a zg.f_2, fetches the
 * component from f() and calls inject with this fragment cast to ReceptionFragment. From then on
 * getContext hands out that wrapper and the layout inflater is wrapped the same way. View models
 * get the factory from yg.a_2 when one is returned, and the raw attach context is kept in
 * mContext.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends Fragment implements bh.b_2<Object> {

    /**
     * Null until the first injectOnce; its null check is what limits injection to once, and
     * getContext returns it while the fragment is attached.
     */
    public ContextWrapper contextWrapper;

    /** The context the fragment was attached with. */
    public Context mContext;

    /**
     * Created at most once by f(): volatile plus the second check inside the lock make concurrent
     * callers share one instance.
     */
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zg.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * Returns null whenever the base fragment has no context; otherwise it returns the wrapper,
     * which is still null if injection has not run yet.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = yg.a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext keeps the context passed in, not the wrapper that getContext returns.
        mContext = context;
        injectOnce();
    }

    /**
     * The subclass must be a ReceptionFragment and the object from f() a ViewModelComponentEntry,
     * or the casts in the inject call fail.
     */
    private void injectOnce() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new zg.f_2(context, this);

            // Inject the Fragment.
            ((ViewModelComponentEntry) f()).inject((ReceptionFragment) this);
        }
    }


    // Wraps the inflater's context so that inflated views can be injected.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrappedInflater = LayoutInflater.from(new zg.f_2(delegate, this));
        return wrappedInflater;
    }

    /**
     * Both attach callbacks reach injectOnce, and whichever runs second finds contextWrapper set
     * and does nothing. Before any injection the check always passes; afterwards
     * zg.e_2.b(contextWrapper) must be the new activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached again to a different activity.
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectOnce();
    }
}
