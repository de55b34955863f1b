/*
 * Adds lazy component creation and one-time injection to a Fragment for PollFragment. The first
 * attach wraps the host context in a zg.f_2, saves it as baseContext and gives this fragment, cast
 * to PollFragment, to onResult on the PollFragmentInjector returned by f(). getContext, the layout
 * inflater and the view-model factory then draw on these wrapped or delegated objects.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltInjectableFragment extends Fragment implements bh.b_2<Object> {
    public ContextWrapper baseContext;
    public volatile zg.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Guarded by baseContext so repeated onAttach calls inject only once; the cast to PollFragment
     * throws for any other subclass.
     */
    private void inject() {
        if (baseContext == null) {
            baseContext = new zg.f_2(super.getContext(), this);
            ((PollFragmentInjector) f()).onResult((PollFragment) this);
        }
    }

    // --- Hilt Boilerplate ---

    @Override
    public final Object f() {
        // The volatile field plus a second check under componentLock means concurrent callers
        // share one zg.e_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zg.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = yg.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(); // Внедрение в жизненном цикле
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a fresh inflater over a zg.f_2 that wraps the superclass inflater and this
        // fragment.
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new zg.f_2(cloned, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        com.google.common.reflect.c_2.c(contextWrapper == null || zg.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject(); // Внедрение в жизненном цикле
    }
}
