/*
 * Same injection scheme as InjectableFragment, without a stored attach context. The first attach
 * wraps the base context in a zg.f_2, builds the component manager through f(), casts the
 * component to FragmentInjector and injects this fragment as a RoomParticipantsFragment.
 * Afterwards getContext returns the wrapper and inflaters are wrapped too. View models use the
 * yg.a_2 factory when one is returned.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragmentCompat extends Fragment implements bh.b_2<Object> {

    /**
     * Null until the first injectOnce; once set, it marks injection as done and is what getContext
     * returns.
     */
    public ContextWrapper contextWrapper;

    /**
     * Built lazily in f() under componentLock; volatile lets the unlocked first read see a fully
     * assigned field.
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
     * Null when detached; otherwise the wrapper, which stays null until injection has run.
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

        injectOnce();
    }

    // Wraps the inflater's context so that inflated views can be injected.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrappedInflater = LayoutInflater.from(new zg.f_2(delegate, this));
        return wrappedInflater;
    }

    /**
     * Public, so it can be called outside the attach callbacks too, but only the first call
     * injects. The subclass must be a RoomParticipantsFragment for the cast to succeed.
     */
    public final void injectOnce() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new zg.f_2(context, this);

            // Inject the Fragment.
            ((FragmentInjector) f()).inject((RoomParticipantsFragment) this);
        }
    }

    /**
     * Before any injection the check always passes; afterwards zg.e_2.b(contextWrapper) must equal
     * the new activity, and injectOnce then does nothing.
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
